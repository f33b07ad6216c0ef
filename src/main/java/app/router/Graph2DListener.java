package app.router;

/**
 * Interface for listeners observing changes to a <code>Graph2D</code> 
 * instance.
 *
 * @see Graph2DEvent
 */
public interface Graph2DListener {
  /**
   * Informs the listener about changes of a <code>Graph2D</code>.
   * @param evt the event describing the change
   */
  public void onGraph2DEvent( Graph2DEvent evt );
}
