/*
 * Adapts the builder's static accept check to the Filter interface by binding one builder and one
 * graph, so the check can be passed where a plain filter is expected.
 */
package app.router;

import app.util.Filter;

class GraphFilter implements Filter {
   private final RouteGraph graph;
   private final RouteGraphBuilder builder;

   GraphFilter(RouteGraphBuilder var_routeGraphBuilder1, RouteGraph var_graph) {
      this.builder = var_routeGraphBuilder1;
      this.graph = var_graph;
   }

   public boolean accepts(Object var_object) {
      return RouteGraphBuilder.accept(this.builder, var_object, this.graph);
   }
}
