/*
 * Paints a vertical guide line at the view's anchor x that covers both the anchor y and the mouse
 * y plus 60 units beyond each end, then draws a marker at the anchor. getBounds returns a
 * rectangle around that line padded by 10, reading the anchor afresh on each call.
 */
package app.router;

import app.geom.Point;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;

class GuideLinePainter implements Painter {
   private final RouteView view;
   private final Point newMouseCoordinates;

   GuideLinePainter(RouteView var_routeView1, Point var_newMouseCoordinates) {
      this.view = var_routeView1;
      this.newMouseCoordinates = var_newMouseCoordinates;
   }

   public void paint(Graphics2D var_g) {
      double var_min = Math.min(view.getAnchor().y, newMouseCoordinates.y);
      double var_max = Math.max(view.getAnchor().y, newMouseCoordinates.y);
      // Example: with anchor y 100 and mouse y 40, min is 40 and max is 100, so the line runs from
      // y -20 to 160.
      Shape var_shape = new Line2D.Double(view.getAnchor().x, var_min - 60.0D, view.getAnchor().x, var_max + 60.0D);
      var_g.draw(var_shape);
      RouteRenderer.drawMarker(var_g, view.getAnchor().x, view.getAnchor().y);
   }

   public Rectangle getBounds() {
      double var_min = Math.min(view.getAnchor().y, newMouseCoordinates.y);
      double var_max = Math.max(view.getAnchor().y, newMouseCoordinates.y);
      // The rectangle is 20 wide and centred on the anchor x; for the same example its height is
      // 60 + 120 + 20 = 200, starting at y -30. The int casts truncate fractional coordinates.
      return new Rectangle((int)(view.getAnchor().x - 10.0D), (int)(var_min - 60.0D - 10.0D), 20, (int)(var_max - var_min + 60.0D * 2.0D + 10.0D * 2.0D));
   }
}
