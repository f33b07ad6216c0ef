/*
 * Keeps a GraphViewComponent bound to its current graph. On a "Graph2D" property change it
 * detaches the old graph if there was one, attaches the new one, then refreshes; it ignores all
 * other properties.
 */
package app.router;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class GraphChangeListener implements PropertyChangeListener {
  GraphChangeListener(GraphViewComponent _outer) {
    outer = _outer;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    if ("Graph2D".equals(evt.getPropertyName())) {
      final ViewGraph oldGraph = (ViewGraph)evt.getOldValue();
      final ViewGraph newGraph = (ViewGraph)evt.getNewValue();

      if (oldGraph != null) {
        outer.detach(oldGraph);
      }

      outer.attach(newGraph);
      outer.refresh();
    }
  }

  private final GraphViewComponent outer;
}
