/*
 * Implements ElementPainter by handing bend and port painting to the outer DrawingSupport and
 * dropping the type and index arguments.
 */
package app.router;

import java.awt.Graphics2D;

final class ForwardingPainter implements ElementPainter {
  private final DrawingSupport outer;

  private ForwardingPainter(DrawingSupport outer) {
    this.outer = outer;
  }

  public void paintBend(Graphics2D gfx, int type, EdgeView bend) {
    this.outer.paintEdgeView(gfx, bend);
  }

  public void paintPort(Graphics2D gfx, int index, RouteFlags port) {
    this.outer.paintRouteFlags(gfx, port);
  }

  /**
   * The only constructor usable outside the class; it ignores the access argument.
   */
  ForwardingPainter(DrawingSupport outer, ConstructorAccess access) {
    this(outer);
  }
}
