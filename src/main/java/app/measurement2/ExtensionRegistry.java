/*
 * Maps a pair of a containing object and a field number to a GeneratedExtension. A shared empty
 * registry is published through double-checked locking. Keys compare the object by reference, so
 * two equal but distinct objects produce different keys.
 */
package app.measurement2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Built with the boolean constructor, so its map is Collections.emptyMap and any put on it
     * throws UnsupportedOperationException.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public static volatile ExtensionRegistry generatedInstance = null;
    public static volatile ExtensionRegistry instance = null;
    public final Map<ObjectNumberKey, ScreenClassEnum.GeneratedExtension<?, ?>> extensionMap;

    public ExtensionRegistry() {
        this.extensionMap = new HashMap();
    }

    /**
     * Reads the volatile field once and re-checks it under the class lock, so concurrent first
     * callers all publish and return the same EMPTY instance.
     */
    public static ExtensionRegistry getEmptyRegistry() {
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY;
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }

    public ExtensionRegistry(boolean z) {
        this.extensionMap = Collections.emptyMap();
    }

    public static final class ObjectNumberKey {
        public final Object object;
        public final int number;

        public ObjectNumberKey(Object obj, int i) {
            this.object = obj;
            this.number = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectNumberKey)) {
                return false;
            }
            ObjectNumberKey objectNumberKey = (ObjectNumberKey) obj;
            if (this.object == objectNumberKey.object && this.number == objectNumberKey.number) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses identity hashing to match the reference comparison in equals; for example,
            // identity hash 2 and number 5 give 2*65535+5 = 131075.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }
}
