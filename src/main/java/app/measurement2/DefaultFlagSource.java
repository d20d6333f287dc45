package app.measurement2;

/**
 * The flag holder that DefaultFlagSupplier hands out; it holds no flags.
 */
public final class DefaultFlagSource implements DefaultFlag {
}
