/*
 * Probes for two classes by name once, at class load, and reports unsafe access as available only
 * when libcore.io.Memory loads and org.robolectric.Robolectric does not.
 */
package app.measurement2;

public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> robolectricClass = null;
        Class<?> loadedMemoryClass = null;
        try {
            // Catching Throwable means a missing class or a linkage error leaves the reference
            // null instead of failing class initialization.
            loadedMemoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = loadedMemoryClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        robolectricPresent = robolectricClass != null;
    }

    public static boolean isUnsafeAvailable() {
        boolean isAvailable = (memoryClass != null) && !robolectricPresent;
        return isAvailable;
    }


}
