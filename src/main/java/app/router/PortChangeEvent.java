/*
 * Immutable event about one port of a PortOwner, carrying an index, an x and y location and a
 * selection flag, all fixed at construction.
 */
package app.router;

import java.util.EventObject;

public class PortChangeEvent extends EventObject {
  private final PortOwner target;
  private final Port port;
  private final int index;
  private final double locationX;
  private final double locationY;
  private final boolean selectedFlag;

  public PortChangeEvent(PortOwner target, Port port, int index, double locationX, double locationY, boolean selected) {
    // The target is also the EventObject source, so getSource and getTarget return the same
    // object.
    super(target);
    this.target = target;
    this.port = port;
    this.index = index;
    this.locationX = locationX;
    this.locationY = locationY;
    this.selectedFlag = selected;
  }

  public PortOwner getTarget() {
    return target;
  }

  public Port getPort() {
    return port;
  }

  public int getIndex() {
    return index;
  }

  public double getLocationX() {
    return locationX;
  }

  public double getLocationY() {
    return locationY;
  }

  public boolean isSelected() {
    return selectedFlag;
  }
}
