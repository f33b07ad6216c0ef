/*
 * Keeps a registry of named routing profiles, each a bundle of strategy objects taken from a map
 * keyed by class, plus a default profile built in the constructor with its own bend handler and
 * path calculator. getFactoryMap supplies a fresh map already holding the two required entries;
 * callers can extend it and pass it to loadProfile, which builds and stores the profile.
 * getProfileSetting reads one strategy back by class, and applyProfile installs a stored profile
 * on a RouteContext. The profiles map is the shared state: profileNames is a read-only live view
 * of its keys, so loads and removals show up there at once.
 */
package app.router;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingProfiles {
   private final RouteProfile defaultProfile;
   /**
    * Maps profile name to RouteProfile; loading under an existing name replaces the earlier
    * profile.
    */
   Map profiles;
   /**
    * Built once over the map's key set, so it always reflects later puts and removes, while
    * callers cannot change the map through it.
    */
   Set profileNames;

   /**
    * Every instance starts with an empty registry and a fresh default profile; the package
    * constructor below delegates here.
    */
   private RoutingProfiles() {
      this.defaultProfile = new RouteProfile("DEFAULT");
      this.defaultProfile.bendHandler = new BendHandlerImpl();
      this.defaultProfile.pathCalculator = new PathCalculatorImpl();
      this.profiles = new HashMap();
      this.profileNames = Collections.unmodifiableSet(this.profiles.keySet());
   }

   /**
    * Builds a new map on every call, so a caller adding entries to its copy never affects another
    * caller; the two entries are exactly the ones loadProfile refuses to go without.
    */
   public Map getFactoryMap() {
      Map var_map = new HashMap();

      try {
         var_map.put(BendHandler.class, new BendHandlerImpl());
         var_map.put(PathCalculator.class, new PathCalculatorImpl());
         return var_map;
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Every class key is optional except PathCalculator and BendHandler, and a missing key leaves
    * that field null; a value of the wrong type fails its cast with ClassCastException.
    */
   public void loadProfile(String var_name, Map var_factoryMap) {
      RouteProfile var_newProfile = new RouteProfile(var_name);

      try {
         var_newProfile.obstacles = (ObstacleSet)var_factoryMap.get(ObstacleSet.class);
         var_newProfile.style = (RouteStyle)var_factoryMap.get(RouteStyle.class);
         var_newProfile.limits = (RouteLimits)var_factoryMap.get(RouteLimits.class);
         var_newProfile.rules = (RouteRules)var_factoryMap.get(RouteRules.class);
         var_newProfile.costs = (RouteCosts)var_factoryMap.get(RouteCosts.class);
         var_newProfile.pathCalculator = (PathCalculator)var_factoryMap.get(PathCalculator.class);
         var_newProfile.weights = (RouteWeights)var_factoryMap.get(RouteWeights.class);
         var_newProfile.handler = (RouteHandler)var_factoryMap.get(RouteHandler.class);
         var_newProfile.grid = (RouteGrid)var_factoryMap.get(RouteGrid.class);
         var_newProfile.search = (RouteSearch)var_factoryMap.get(RouteSearch.class);
         var_newProfile.bendHandler = (BendHandler)var_factoryMap.get(BendHandler.class);
         var_newProfile.edge = (RouteEdge)var_factoryMap.get(RouteEdge.class);
         var_newProfile.block = (RouteBlock)var_factoryMap.get(RouteBlock.class);
         var_newProfile.cursor = (RouteCursor)var_factoryMap.get(RouteCursor.class);
         var_newProfile.segment = (RouteSegment)var_factoryMap.get(RouteSegment.class);
         var_newProfile.result = (RouteResult)var_factoryMap.get(RouteResult.class);

         try {
            // The checks run after all fields are read but before the put, so a rejected load
            // leaves the map unchanged, including any earlier profile of the same name.
            if (var_newProfile.pathCalculator == null) {
               throw new IllegalArgumentException("Need PathCalculator instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_newProfile.bendHandler == null) {
               throw new IllegalArgumentException("Need BendHandler instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         // A context already using an older profile under this name keeps that older object until
         // applyProfile is called again.
         this.profiles.put(var_name, var_newProfile);
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Returns null alike for an unknown name, an unknown class or an unset slot, so callers cannot
    * tell these apart. Classes are compared with ==, so only the exact key class matches: asking
    * for PathCalculatorImpl.class returns null even though the calculator is stored under
    * PathCalculator.class.
    */
   public Object getProfileSetting(String var_name, Class var_cls) {
      RouteProfile var_profile = (RouteProfile)this.profiles.get(var_name);

      try {
         if (var_profile == null) {
            return null;
         }

         try {
            if (var_cls == ObstacleSet.class) {
               return var_profile.obstacles;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteStyle.class) {
               return var_profile.style;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteLimits.class) {
               return var_profile.limits;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteRules.class) {
               return var_profile.rules;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteCosts.class) {
               return var_profile.costs;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == PathCalculator.class) {
               return var_profile.pathCalculator;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteWeights.class) {
               return var_profile.weights;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteHandler.class) {
               return var_profile.handler;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteGrid.class) {
               return var_profile.grid;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteSearch.class) {
               return var_profile.search;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == BendHandler.class) {
               return var_profile.bendHandler;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteEdge.class) {
               return var_profile.edge;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteBlock.class) {
               return var_profile.block;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteCursor.class) {
               return var_profile.cursor;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteSegment.class) {
               return var_profile.segment;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (var_cls == RouteResult.class) {
               return var_profile.result;
            }

            return null;
         } catch (IllegalArgumentException e) {
            throw e;
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * The default profile never enters the profiles map, so it is absent from getProfileNames and
    * cannot be reached by applyProfile or removeProfile.
    */
   RouteProfile getDefaultProfile() {
      return this.defaultProfile;
   }

   /**
    * An unknown name throws IllegalArgumentException, and a profile that is already set returns
    * early, so reapplying it does not reset the context.
    */
   public void applyProfile(RouteContext var_context, String var_name) {
      RouteProfile var_profile = (RouteProfile)this.profiles.get(var_name);

      try {
         if (var_profile == null) {
            throw new IllegalArgumentException();
         } else {
            try {
               if (RouteContext.getProfile(var_context) == var_profile) {
                  return;
               }

               // The profile is set before its cursor is attached, so the cursor sees the context
               // already carrying its new profile.
               RouteContext.setProfile(var_context, var_profile);
               if (RouteContext.getProfile(var_context).cursor != null) {
                  RouteContext.getProfile(var_context).cursor.attach(var_context);
               }
            } catch (IllegalArgumentException e) {
               throw e;
            }

            // Reset runs only when the profile actually changed, after the cursor has been
            // attached.
            var_context.reset();
            if (RouteFlags.enabled) {
               throw new IllegalArgumentException();
            }
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   public Set getProfileNames() {
      return this.profileNames;
   }

   /**
    * Removing an unknown name does nothing; contexts that already hold the removed profile keep
    * it.
    */
   public void removeProfile(String var_name) {
      this.profiles.remove(var_name);
   }

   /**
    * Delegates to the private constructor, so this path builds the same empty registry and default
    * profile.
    */
   RoutingProfiles(RouteAccessHelper var_access) {
      this();
   }
}
