/*
 * Provides a shared, empty SizedMap backed by the empty immutable map.
 */
package app.measurement2;

public final class ObjectFlag extends SizedMap<Object, Object> {
    public static final ObjectFlag INSTANCE = new ObjectFlag();
    public ObjectFlag() {
        super(RegularImmutableMap.EMPTY, 0);
    }
}
