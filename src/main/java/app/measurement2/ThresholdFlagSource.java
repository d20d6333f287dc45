package app.measurement2;

/**
 * The flag holder that ThresholdFlagSupplier hands out; it holds no flags.
 */
public final class ThresholdFlagSource implements ThresholdFlag {
}
