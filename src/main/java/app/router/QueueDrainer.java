/*
 * Drains a queue opened on an origin node and expands qualifying entries through the owning
 * RouteOwner while the owner's pending set is empty. It marks the origin in the owner's visited
 * bits when a pass leaves the flag false, and advance reports whether the queue still holds
 * entries.
 */
package app.router;

import app.graph.Entry;
import app.graph.Node;
import app.graph.Queue;

final class QueueDrainer implements RouteIterator {
   private final RouteOwner owner;
   private final Queue queue;
   private final Node origin;

   QueueDrainer(RouteOwner var_owner, Node var_origin) {
      this.owner = var_owner;
      this.origin = var_origin;
      // Each drainer opens its own queue once, at construction, and keeps it for all calls to
      // advance.
      this.queue = var_origin.openQueue();
   }

   public boolean advance() {
      boolean var_flag = RouteFlags.enabled;
      boolean var_empty;

      while(true) {
         if (!this.queue.isEmpty()) {
            var_empty = owner.pending.isEmpty();
            if (var_flag) {
               break;
            }

            if (var_empty) {
               Entry var_entry = this.queue.poll();
               // Only an entry that is not closed and whose node id is already set in the owner's
               // visited bits is expanded; every polled entry is dequeued either way.
               if (!var_entry.isClosed() && owner.visited.get(var_entry.node().id())) {
                  owner.expand(var_entry);
               }

               this.queue.dequeue();
               if (!var_flag) {
                  continue;
               }
            }
         }

         var_empty = this.queue.isEmpty();
         break;
      }

      if (!var_empty) {
         owner.visited.set(this.origin.id());
      }

      // The return value depends only on whether the queue is non-empty, not on whether anything
      // was expanded.
      return !this.queue.isEmpty();
   }
}
