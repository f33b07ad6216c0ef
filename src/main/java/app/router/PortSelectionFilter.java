/*
 * Accepts a graph element by first testing its state and then checking the INSIDE or OUTSIDE bit
 * in the flags for its kind. accepts tries the types in a fixed order and the first match decides.
 * Edges, edge ports and port painters all use edgeFlags, node ports use nodeFlags, and only
 * PortHandle uses portFlags. The flags are mutable ints that are never checked, and the graph
 * supplies the edge and node views whose selection is read.
 */
package app.router;

/**
 * A filter that accepts edges, nodes, labels and ports depending on
 * per-kind flags and the state of the element.
 * @see #ALL_FLAGS
 * @see #FLAG_INSIDE
 * @see #FLAG_OUTSIDE
 */
public class PortSelectionFilter implements app.util.Filter {

  /**
   * Flag which directs the filter to accept elements whose state test holds.
   */
  public static final int FLAG_INSIDE = 1;
  
  /**
   * Flag which directs the filter to accept elements whose state test does not hold.
   */
  public static final int FLAG_OUTSIDE = 1 << 1;

  /**
   * Flags which direct the filter to accept all elements.
   */
  public static final int ALL_FLAGS = -1;

  /**
   * Needed to look up views for Edge, Node and EdgePort candidates.
   */
  final ViewGraph graph;
  /**
   * accepts reads only the FLAG_INSIDE and FLAG_OUTSIDE bits: 0 rejects every element of a kind,
   * and ALL_FLAGS, with every bit set, accepts every one.
   */
  int nodeFlags;
  int portFlags;
  int edgeFlags;
  int labelFlags;

  /**
   * Creates a filter instance.
   * All filter flags will be set to {@link #FLAG_INSIDE}.
   * @param graph  the base graph containing the scene.
   */
  public PortSelectionFilter(ViewGraph graph) {
    // With only FLAG_INSIDE set, the filter accepts selected edges, nodes and port handles, plus
    // visible labels whose owner is absent or active.
    this(graph, FLAG_INSIDE, FLAG_INSIDE, FLAG_INSIDE, FLAG_INSIDE);
  }

  /**
   * Creates a filter instance with the given filter flags.
   * @param graph the base graph containing the scene.
   * @param nodeFlags the node filter flags.
   * @param portFlags  the port filter flags.
   * @param edgeFlags  the edge filter flags.
   * @param labelFlags the label filter flags.
   */
  public PortSelectionFilter(ViewGraph graph, int nodeFlags, int portFlags, int edgeFlags, int labelFlags) {
    this.graph = graph;
    this.nodeFlags = nodeFlags;
    this.portFlags = portFlags;
    this.edgeFlags = edgeFlags;
    this.labelFlags = labelFlags;
  }

  /**
   * Returns the actual filter mode for nodes.
   * @return a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #setNodeFlags(int)
   */
  public int getNodeFlags() {
    return nodeFlags;
  }

  /**
   * Sets the actual filter mode for nodes.
   * @param flags a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #getNodeFlags()
   */
  public void setNodeFlags(int flags) {
    // The value is stored without checks; any bits other than the two flags are kept but ignored
    // by accepts.
    this.nodeFlags = flags;
  }

  /**
   * Returns the actual filter mode for ports.
   * @return a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #setPortFlags(int)
   */
  public int getPortFlags() {
    return portFlags;
  }

  /**
   * Sets the actual filter mode for ports.
   * @param flags a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #getPortFlags()
   */
  public void setPortFlags(int flags) {
    this.portFlags = flags;
  }

  /**
   * Returns the actual filter mode for edges.
   * @return a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #setEdgeFlags(int)
   */
  public int getEdgeFlags() {
    return edgeFlags;
  }

  /**
   * Sets the actual filter mode for edges.
   * @param flags a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #getEdgeFlags()
   */
  public void setEdgeFlags(int flags) {
    this.edgeFlags = flags;
  }

  /**
   * Returns the actual filter mode for labels.
   * @return a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #setLabelFlags(int)
   */
  public int getLabelFlags() {
    return labelFlags;
  }

  /**
   * Sets the actual filter mode for labels.
   * @param flags a combination of {@link #FLAG_INSIDE}, {@link #FLAG_OUTSIDE}.
   * @see #getLabelFlags()
   */
  public void setLabelFlags(int flags) {
    this.labelFlags = flags;
  }

  /**
   * Returns true if this filter does accept a certain object.
   * @param candidate the object in question.
   * @return true if this filter does accept <code>candidate</code>.
   */
  public boolean accepts(Object candidate) {
    // The type tests run in this order, so an object that matches several types is judged by the
    // first.
    if (candidate instanceof app.graph.Edge) {
      if (graph.getEdgeView((app.graph.Edge)candidate).isSelected()) {
        // Example: with edgeFlags set to FLAG_OUTSIDE (2), a selected edge gives 2 & 1 = 0 and is
        // rejected, while an unselected edge gives 2 & 2 = 2 and is accepted.
        return (edgeFlags & FLAG_INSIDE) != 0;
      } else {
        return (edgeFlags & FLAG_OUTSIDE) != 0;
      }
    } else if (candidate instanceof app.graph.Node) {
      if (graph.getNodeView((app.graph.Node)candidate).isSelected()) {
        return (nodeFlags & FLAG_INSIDE) != 0;
      } else {
        return (nodeFlags & FLAG_OUTSIDE) != 0;
      }
    } else if (candidate instanceof ViewLabel) {
      final ViewLabel label = (ViewLabel) candidate;
      // For labels the state tested is visibility plus an owner that is absent or active, not
      // selection.
      if (label.isVisible() && (label.getOwner() == null || label.getOwner().isActive())) {
        return (labelFlags & FLAG_INSIDE) != 0;
      }
      return (labelFlags & FLAG_OUTSIDE) != 0;
    }

    else if (candidate instanceof EdgePort) {
      // An edge port is judged by its edge's selection and edgeFlags, not by portFlags.
      if (graph.getEdgeView(((EdgePort)candidate).getEdge()).isSelected()) {
        return (edgeFlags & FLAG_INSIDE) != 0;
      } else {
        return (edgeFlags & FLAG_OUTSIDE) != 0;
      }
    } else if (candidate instanceof PortPainter) {
      // Port painters likewise follow their edge view's selection and edgeFlags.
      if (((PortPainter) candidate).getEdgeView().isSelected()) {
        return (edgeFlags & FLAG_INSIDE) != 0;
      } else {
        return (edgeFlags & FLAG_OUTSIDE) != 0;
      }
    } else if (candidate instanceof PortHandle) {
      if (((PortHandle) candidate).isSelected()) {
        return (portFlags & FLAG_INSIDE) != 0;
      } else {
        return (portFlags & FLAG_OUTSIDE) != 0;
      }
    } else if (candidate instanceof NodePort) {
      // A node port follows its node view's selection and nodeFlags.
      if (((NodePort) candidate).getNodeView().isSelected()) {
        return (nodeFlags & FLAG_INSIDE) != 0;
      } else {
        return (nodeFlags & FLAG_OUTSIDE) != 0;
      }
    }
    // Any other object, including null, is rejected whatever the flags.
    return false;
  }
}
