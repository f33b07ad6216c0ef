/*
 * Paints a list of points through its OverlayRenderer, then draws the renderer's selection on top
 * when the renderer reports that the selection is painted. getBounds grows to cover that selection
 * under the same condition.
 */
package app.router;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class PortLabelPainter implements BoundedPainter {
  PortLabelPainter(OverlayRenderer _this,
                   app.graph.ItemList nodes,
                   Rectangle2D bounds,
                   app.graph.Node nodeStyle,
                   app.graph.Edge edgeStyle) {
    outer = _this;
    this.elements = nodes;
    this.bounds = bounds;
    // The node argument is stored as labelStyle and passed as the first style to paintPoint.
    this.labelStyle = nodeStyle;
    this.edgeStyle = edgeStyle;
  }


  public void paint(Graphics2D gfx) {
    boolean shortCircuit = RouteFlags.shortCircuit;
    app.graph.ItemCursor i = elements.cursor();
    while (i.ok()) {
      // Every item must be a Point, or this cast throws ClassCastException.
      app.geom.Point point = (app.geom.Point) i.current();
      outer.paintPoint(gfx, point, labelStyle, edgeStyle);
      i.next();
      if (shortCircuit) return;
    }
    if (OverlayRenderer.isSelectionPainted(outer) && outer.selection != null) {
      outer.paintSelection(gfx, outer.selection);

    }
  }

  public Rectangle getBounds() {
    if (OverlayRenderer.isSelectionPainted(outer) && outer.selection != null) {
      // Uses the same condition as paint, so the reported area covers the selection exactly when
      // it is drawn; both areas are rounded out to integer Rectangles before the union.
      return bounds.getBounds().createUnion(OverlayRenderer.selectionBounds(outer)).getBounds();
    }
    return bounds.getBounds();
  }

  app.graph.ItemList elements;
  Rectangle2D bounds;
  app.graph.Edge edgeStyle;
  app.graph.Node labelStyle;

  private final OverlayRenderer outer;
}
