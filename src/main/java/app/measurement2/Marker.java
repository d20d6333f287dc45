package app.measurement2;

/**
 * Passed to constructors meant only for classes of this package.
 */
public final class Marker {
    public static final Marker DEFAULT = new Marker();
}
