package app.measurement2;

/**
 * The flag holder that ProviderFlagSupplier hands out; it holds no flags.
 */
public final class ProviderFlagSource implements ProviderFlag {
}
