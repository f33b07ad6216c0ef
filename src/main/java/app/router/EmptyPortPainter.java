/*
 * PortPainter whose paint draws nothing; the delegate is only passed to the superclass.
 */
package app.router;

import java.awt.Graphics2D;

final class EmptyPortPainter extends PortPainter {
  EmptyPortPainter(PortPainter delegate) {
    super(delegate);
  }

  public void paint(Graphics2D graphics, RouteFlags port) {}
}
