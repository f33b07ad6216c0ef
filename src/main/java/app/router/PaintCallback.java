/*
 * Callback that paints onto a PaintTarget with the given Graphics2D.
 */
package app.router;

import java.awt.Graphics2D;

public interface PaintCallback
{
  void paint(PaintTarget c, Graphics2D g);
}
