/*
 * Finds pairs of node boxes that face each other along one axis and reports the stretch of the
 * other, cross axis they share to connectSpan. Each box inside the limit rectangle gives an
 * opening endpoint at its low body coordinate and a closing endpoint at its high one, both
 * carrying the box's cross-axis extent. The sorted endpoints are replayed against a tree of keys
 * that divides the cross axis, where each key's node owns the interval up to the next key. A null
 * node marks an uncovered gap.
 */
package app.router;

import app.graph.Node;
import app.layout.Box;
import app.layout.Layout;
import app.util.SortedTree;
import app.util.Sorter;
import app.util.TreeNode;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

abstract class IntervalSweep {
   public void sweepIntervals(Layout var_boxesLayout, Collection var_nodes, Rectangle2D var_limitRect, boolean var_isHorizontalSweep) {
      boolean var_routeFlags_enabled = RouteFlags.enabled;
      // Capacity is two endpoints per node, one for each side.
      ArrayList var_sweepEndpoints = new ArrayList(var_nodes.size() * 2);
      Iterator var_nodesIt = var_nodes.iterator();

      while(var_nodesIt.hasNext()) {
         Node var_node = (Node)var_nodesIt.next();
         Box var_box = var_boxesLayout.boxOf(var_node);
         // A null limit rectangle admits every node; otherwise only boxes intersecting it take
         // part.
         if (var_limitRect == null || var_limitRect.intersects(var_box.x(), var_box.y(), var_box.width(), var_box.height())) {
            double var_sweeperLow;
            double var_sweeperHigh;
            double var_bodyLow;
            double var_bodyHigh;
            // For a horizontal sweep the body runs along x and the cross extent along y; a
            // vertical sweep swaps them.
            if (var_isHorizontalSweep) {
               var_bodyLow = var_box.x();
               var_bodyHigh = var_bodyLow + var_box.width();
               var_sweeperLow = var_box.y();
               var_sweeperHigh = var_sweeperLow + var_box.height();
            } else {
               var_bodyLow = var_box.y();
               var_bodyHigh = var_bodyLow + var_box.height();
               var_sweeperLow = var_box.x();
               var_sweeperHigh = var_sweeperLow + var_box.width();
            }

            var_sweepEndpoints.add(new SweepEndpoint(var_bodyLow, var_node, true, var_sweeperLow, var_sweeperHigh));
            var_sweepEndpoints.add(new SweepEndpoint(var_bodyHigh, var_node, false, var_sweeperLow, var_sweeperHigh));
         }
      }

      Sorter.sort(var_sweepEndpoints, null);
      SortedTree var_sweptBoxes = new SortedTree();
      // The two sentinel keys with null nodes at the extreme doubles ensure a lookup always lands
      // on a tree node and that next() from any real key has a successor; their null node keeps
      // gaps from being reported.
      var_sweptBoxes.insert(new SweepKey(-Double.MAX_VALUE, null, null));
      var_sweptBoxes.insert(new SweepKey(Double.MAX_VALUE, null, null));
      Iterator var_sweepEndpointsIt = var_sweepEndpoints.iterator();

      while(var_sweepEndpointsIt.hasNext()) {
         SweepEndpoint var_sweepEndpoint = (SweepEndpoint)var_sweepEndpointsIt.next();
         SweepKey var_endpointKey = new SweepKey(var_sweepEndpoint.lo, var_sweepEndpoint.node, null);
         // The node found for the endpoint's low cross coordinate is where both the overlap walk
         // and the insertion start.
         TreeNode var_endpointNode = var_sweptBoxes.find(var_endpointKey);
         TreeNode var_treeIt;
         if (var_sweepEndpoint.open) {
            // opening side: report every swept box overlapping this span
            for(var_treeIt = var_endpointNode; var_treeIt != null && ((SweepKey)var_treeIt.value()).key < var_sweepEndpoint.hi; var_treeIt = var_treeIt.next()) {
               Node var_node = ((SweepKey)var_treeIt.value()).node;
               if (var_routeFlags_enabled) {
                  break;
               }

               if (var_node != null) {
                  // Example: box A holds cross range 0 to 50 in the tree and box B opens with 20
                  // to 80; lo = max(20, 0) = 20 and hi = min(80, 50) = 50, so connectSpan(B, A,
                  // ..., 20, 50) is called.
                  double var_lo = Math.max(var_sweepEndpoint.lo, ((SweepKey)var_treeIt.value()).key);
                  double var_hi = Math.min(var_sweepEndpoint.hi, ((SweepKey)var_treeIt.next().value()).key);
                  this.connectSpan(var_sweepEndpoint.node, var_node, var_isHorizontalSweep, var_lo, var_hi);
               }
            }
         } else {
            // closing side: this box now covers its span in the tree
            TreeNode var_hiNode = var_sweptBoxes.find(new SweepKey(var_sweepEndpoint.hi, var_sweepEndpoint.node, null));
            Node var_hiNodeNode = ((SweepKey)var_hiNode.value()).node;
            // A key at the box's low coordinate is inserted, owned by this node, so from here
            // upward the interval belongs to it.
            var_treeIt = var_sweptBoxes.insertAfter(var_endpointNode, var_endpointKey);
            // When low and high fall in the same interval, the high key must follow the newly
            // inserted low key to keep the keys in order.
            if (var_endpointNode == var_hiNode) {
               var_hiNode = var_treeIt;
            }

            // The key at the high coordinate takes the owner that covered that point before, so
            // the region above the box goes back to it.
            TreeNode var_hi = var_sweptBoxes.insertAfter(var_hiNode, new SweepKey(var_sweepEndpoint.hi, var_hiNodeNode, null));
            if (var_treeIt.next() != var_hi) {
               // Any keys strictly between the new low and high keys belong to boxes this one now
               // covers; link receives the first and last of them.
               var_sweptBoxes.link(var_treeIt.next(), var_hi.prev());
               if (var_routeFlags_enabled) {
                  break;
               }
            }
         }
      }

   }

   /**
    * Receives the opening node first, then the covering node, the sweep direction and the
    * overlapping cross-axis range.
    */
   protected abstract void connectSpan(Node var_from, Node var_to, boolean var_horizontal, double var_lo, double var_hi);
}
