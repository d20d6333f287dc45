/*
 * Keeps a table of generated extensions keyed by an object's identity plus an integer, and hands
 * out two lazily published shared registries. getInstance publishes the immutable empty registry,
 * while getFullInstance builds its registry once through ExtensionLoader and caches it. Each reads
 * a volatile field outside the class lock and reads it again inside, so concurrent first callers
 * all get the same object.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry extends app.measurement2.ExtensionRegistry {
  public static final ExtensionRegistry emptyInstance = new ExtensionRegistry(true);
  public static volatile ExtensionRegistry instance;
  public static volatile ExtensionRegistry fullInstance;
  /**
   * A mutable HashMap for registries made with the no-argument constructor, but an immutable empty
   * map for the empty instance, so nothing can be put into that one.
   */
  public final Map<ExtensionRegistry.ObjectIntKey, Enums.GeneratedExtension<?, ?>> extensions;

  // Lazily publishes the shared empty registry (double-checked locking).
  public static ExtensionRegistry getInstance() {
    ExtensionRegistry registry = instance;
    if (registry == null) {
      synchronized (ExtensionRegistry.class) {
        registry = instance;
        if (registry == null) {
          registry = emptyInstance;
          instance = registry;
        }
      }
    }

    return registry;
  }

  public static ExtensionRegistry getFullInstance() {
    ExtensionRegistry registry = fullInstance;
    if (registry != null) {
      return registry;
    } else {
      synchronized (ExtensionRegistry.class) {
        registry = fullInstance;
        if (registry == null) {
          // Only the first caller that still finds fullInstance null while holding the class lock
          // runs the loader; later callers return the cached registry.
          registry = ExtensionLoader.load(ExtensionRegistry.class);
          fullInstance = registry;
        }
      }

      return registry;
    }
  }
  public ExtensionRegistry() {
    this.extensions = new HashMap<ExtensionRegistry.ObjectIntKey, Enums.GeneratedExtension<?, ?>>();
  }

  public ExtensionRegistry(boolean empty) {
    super(empty);
    this.extensions = Collections.emptyMap();
  }
  public static final class ObjectIntKey {
    public final Object object;
    public final int number;

    public ObjectIntKey(Object object, int number) {
      this.object = object;
      this.number = number;
    }

    @Override
    public final int hashCode() {
      // Uses the object's identity hash, matching the reference check in equals; for example,
      // identity hash 2 and number 5 give 2 * 65535 + 5 = 131075, and a product past the int range
      // just wraps.
      return System.identityHashCode(this.object) * '\uffff' + this.number;
    }

    @Override
    public final boolean equals(Object other) {
      if (!(other instanceof ExtensionRegistry.ObjectIntKey)) {
        return false;
      } else {
        ExtensionRegistry.ObjectIntKey key = (ExtensionRegistry.ObjectIntKey) other;
        boolean result;
        // Keys match only for the very same object reference and the same number, so an equal but
        // distinct object makes a different key.
        if (this.object == key.object && this.number == key.number) {
          result = true;
        } else {
          result = false;
        }

        return result;
      }
    }
  }
}
