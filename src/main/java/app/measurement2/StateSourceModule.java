package app.measurement2;

/**
 * The flag holder that TypedSupplier hands out; it holds no flags.
 */
public final class StateSourceModule implements StateSnapshot {
}
