/*
 * Supplies FeatureFlags2 through the shared static instance. The constructor chains a
 * FeatureFlagFactory into a ContextStateProvider wrapped in a MemoizedSupplier. The static
 * isEnabled() reports only isFlagA() of the value that get() returns.
 */
package app.measurement2;


public final class FeatureFlagProvider implements PackStateDispatcher<FeatureFlags2> {
    public static FeatureFlagProvider instance = new FeatureFlagProvider();
    public final PackStateDispatcher<FeatureFlags2> delegate;

    public FeatureFlagProvider() {
        FeatureFlagFactory featureFlagFactory = new FeatureFlagFactory();
        ContextStateProvider contextStateProvider = new ContextStateProvider(featureFlagFactory);
        this.delegate = new MemoizedSupplier<>(contextStateProvider);
    }

    public static boolean isEnabled() {
        return instance.get().isFlagA();
    }

    @Override
    public final FeatureFlags2 get() {
        return this.delegate.get();
    }
}
