/*
 * Reads and writes a single byte value kept for each RouteFlags.
 */
package app.router;

public interface PortByteAccessor{
  byte getByte(RouteFlags port);
  void setByte(RouteFlags port, byte b);
}
