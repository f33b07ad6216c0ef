/*
 * Turns a map of implementations into a port configuration that does hit tests, edge intersections
 * and painting for NodePort objects. The constructor first builds this adapter's style, which may
 * put a DefaultProvider into the caller's map. It then records once which of three implementation
 * kinds the map holds, and containsPoint, intersects and paintPort throw IllegalStateException
 * when theirs is absent. Each of those calls builds a fresh per-port RouteFlags over the style
 * through configurePort, while the color and location accessors read and write the style itself.
 */
package app.router;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

public class PortConfigAdapter implements PortConfiguration, PortColorSupport, PortSelectionSupport {
  /**
   * Key under which createTemporaryStyle binds the implementations map to the new style.
   */
  private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
  private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
  /**
   * Built once when the class loads and passed as the parent of every adapter's style.
   */
  private static final RouteFlags DEFAULT_STYLE = createDefaultStyle();
  
  private final RouteFlags style;
  /**
   * These flags are fixed in the constructor, so later changes to the map do not alter them.
   */
  private final boolean hasContainsTest;
  private final boolean hasIntersectionTest;
  private final boolean hasPainter;
  private boolean selected;

  public PortConfigAdapter(Map implementations) {
    // The caller's map may be changed here, because a DefaultProvider is added under the
    // SizeConstraintProvider class when no fitting entry exists.
    this.style = createTemporaryStyle(implementations);
    this.hasContainsTest = isInstanceInMap(ContainsTest.class, implementations);
    this.hasIntersectionTest = isInstanceInMap(IntersectionTest.class, implementations);
    this.hasPainter = isInstanceInMap(Painter.class, implementations);
  }

  public boolean getSelected() {
    return this.selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean containsPoint(NodePort port, double x, double y) {
    if(this.hasContainsTest) {
      return findPort(port).contains(x, y);
    } else {
      throw new IllegalStateException("No ContainsTest implementation");
    }
  }

  public void paintPort(NodePort port, Graphics2D graphics) {
    if(this.hasPainter) {
      RouteFlags portStyle = findPort(port);
      // Replaces the selection that configurePort set: the port now paints as selected only when
      // this adapter is selected and NodePort.isSelected(port, graphics) holds.
      portStyle.setSelected(getSelected() && NodePort.isSelected(port, graphics));
      portStyle.paint(graphics);
      if (!RouteFlags.shortCircuit) {
        return;
      }
    }
    throw new IllegalStateException("No Painter implementation.");
  }

  public boolean intersects(NodePort port, double sourceX, double sourceY, double targetX, double targetY, Point2D result) {
    if(this.hasIntersectionTest) {
      return findPort(port).findIntersection(sourceX, sourceY, targetX, targetY, result);
    } else {
      throw new IllegalStateException("No IntersectionTest implementation.");
    }
  }

  public Color getFillColor() {
    return this.style.getFillColor();
  }

  public void setFillColor(Color fillColor) {
    this.style.setFillColor(fillColor);
  }

  public Color getLineColor() {
    return this.style.getLineColor();
  }

  public void setLineColor(Color lineColor) {
    this.style.setLineColor(lineColor);
  }

  public Color getTextColor() {
    return this.style.getTextColor();
  }

  public void setTextColor(Color textColor) {
    this.style.setTextColor(textColor);
  }

  public PortLocation getLocation() {
    return this.style.getLocation();
  }

  public void setLocation(PortLocation location) {
    this.style.setLocation(location);
  }

  /**
   * Creates a new object with parent as its parent, stores the port under PORT_KEY, takes its
   * bounds from NodePort.boundsOf and marks it selected only when both this adapter and the port
   * are selected.
   */
  protected RouteFlags configurePort(RouteFlags parent, NodePort port) {
    BasicRouteFlags result = new BasicRouteFlags(parent);
    result.setProperty(PORT_KEY, port);
    result.setBounds(NodePort.boundsOf(port));
    result.setSelected(getSelected() && port.isSelected()); 
    return result;
  }

  /**
   * Nothing is cached, so every hit test, intersection or paint call builds a new object.
   */
  private RouteFlags findPort(NodePort port) {
    return configurePort(this.style, port);
  }

  private static RouteFlags createDefaultStyle() {
    final BasicRouteFlags style = new BasicRouteFlags();
    style.setSize(0.0, 0.0);
    style.setFillColor(null);
    style.setLineColor(null);
    style.setTextColor(null);

    // Removes item 0 until itemCount reports zero, so the loop ends only if each removal shrinks
    // the count.
    while(style.itemCount() > 0) {
      style.removeItem(style.getItem(0));
    }
    return style;
  }

  private static RouteFlags createTemporaryStyle(Map implementations) {
    // registers a default implementation when the map holds none for SizeConstraintProvider
    if(!isInstanceInMap(SizeConstraintProvider.class, implementations)) {
      implementations.put(SizeConstraintProvider.class, new DefaultProvider());
    }
    // Each adapter gets its own style object built over DEFAULT_STYLE, and the color and location
    // setters write to that object.
    final BasicRouteFlags style = new BasicRouteFlags(DEFAULT_STYLE);
    NodeRealizerConfigs.setRealizerWithConfig(style, TEMPORARY_KEY, implementations);
    return style;
  }

  private static boolean isInstanceInMap(Class clazz, Map map) {
    // The Class itself is the map key; a missing entry or one of another type gives false, since
    // Class.isInstance(null) is false.
    return clazz.isInstance(map.get(clazz));
  }
}
