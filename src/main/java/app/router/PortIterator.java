/*
 * Walks every port of every edge in a graph as one sequence. An outer cursor runs over the graph's
 * edges while the port cursor of the current edge's view supplies the ports. Each step first moves
 * the inner cursor, and when that cursor runs out it moves the edge cursor to the next edge that
 * has ports. currentPort is null once no port is left, which is what valid reports.
 */
package app.router;

class PortIterator implements EdgePortCursor {
  PortIterator(ViewGraph _graph) {
    graph = _graph;
    cursor = graph.edges();
    // Places the iterator on the first port, so a new instance is valid only if some edge has
    // ports.
    seekNext();
  }

  /**
   * Returns the current value.
   */
  public Object current() {
    return currentPort;
  }

  public EdgePort currentPort() {
    return currentPort;
  }

  public void seekNext() {
    boolean shortCircuit = RouteFlags.shortCircuit;
    // Starts again from the first edge, whatever the current position.
    cursor.toFirst();
    while (cursor.ok()) {
      final EdgeView e = graph.getEdgeView(cursor.edge());
      if (e.portCount() > 0) {
        current = e.ports();
        currentPort = current.currentPort();
        return;
      }
      currentPort = null;
      cursor.next();
      if (shortCircuit) break;
    }
  }

  public void rewind() {
    boolean shortCircuit = RouteFlags.shortCircuit;
    cursor.toLast();
    while (cursor.ok()) {
      final EdgeView e = graph.getEdgeView(cursor.edge());
      if (e.portCount() > 0) {
        current = e.ports();
        // Also calls rewind on that edge's port cursor, matching how this rewind starts from the
        // last edge.
        current.rewind();
        currentPort = current.currentPort();
        return;
      }
      currentPort = null;
      cursor.prev();
      if (shortCircuit) break;
    }
  }

  /**
   * Needs a position set earlier by the constructor, seekNext or rewind, because it first steps
   * the stored inner cursor.
   */
  public void next() {
    boolean shortCircuit = RouteFlags.shortCircuit;
    current.next();
    if (current.valid()) {
      currentPort = current.currentPort();
      if (!shortCircuit) {
        return;
      }
    }

    cursor.next();
    while (cursor.ok()) {
      final EdgeView e = graph.getEdgeView(cursor.edge());
      if (shortCircuit) {
        return;
      }
      if (e.portCount() > 0) {
        current = e.ports();
        currentPort = current.currentPort();
        return;
      }
      cursor.next();
      if (shortCircuit) break;
    }
    currentPort = null;
  }

  public void previous() {
    boolean shortCircuit = RouteFlags.shortCircuit;
    current.previous();
    if (current.valid()) {
      currentPort = current.currentPort();
      if (!shortCircuit) {
        return;
      }
    }
    cursor.prev();
    while (cursor.ok()) {
      final EdgeView e = graph.getEdgeView(cursor.edge());
      if (shortCircuit) {
        return;
      }
      if (e.portCount() > 0) {
        current = e.ports();
        current.rewind();
        currentPort = current.currentPort();
        return;
      }
      cursor.prev();
      if (shortCircuit) break;
    }
    currentPort = null;
  }

  public boolean valid() {
    return currentPort != null;
  }

  /**
   * Always throws UnsupportedOperationException; to count ports the caller must walk the whole
   * sequence.
   */
  public int count() {
    throw new UnsupportedOperationException();
  }

  app.graph.EdgeCursor cursor;
  EdgePortCursor current;
  EdgePort currentPort;
  ViewGraph graph;
}
