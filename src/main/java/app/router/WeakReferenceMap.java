/*
 * Keys are held weakly by the WeakHashMap and values through a WeakReference, so an entry stops
 * giving its value once either one is collected.
 */
package app.router;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A wrapper class for a java.util.WeakHashMap that stores weak references to the values
 * as well as weak references to the keys.
 */
final class WeakReferenceMap {
   /** The internal Map that stores weak references to the Objects. */
   private final WeakHashMap references = new WeakHashMap();
   
   /** Puts a key-value pair into this Map */
   void putReference(final Object key, final Object value){
      references.put( key, new WeakReference(value));
   }
   
   /** Gets a value that is stored as WeakReference from this Map */
   Object getReference(final Object key){
      final WeakReference ref = (WeakReference) references.get(key);
      if( ref == null) {
        return null;
      } else {
        // Null means either that there is no entry or that the value was collected; callers cannot
        // tell the two apart.
        return ref.get();
      }
   }
   
   /** Clears the underlying java.util.WeakHashMap */
   void clear(){
      references.clear();
   }

}
