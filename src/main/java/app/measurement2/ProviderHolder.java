/*
 * Keeps a single shared instance, created at class load, whose get() delegates to a
 * MemoizedSupplier wrapping a ContextStateProvider built around a new FlagPolicyFactory.
 */
package app.measurement2;


public final class ProviderHolder implements PackStateDispatcher {
  public final PackStateDispatcher<FlagPolicy> provider;
  public static ProviderHolder INSTANCE;

  static {
    ProviderHolder.INSTANCE = new ProviderHolder();
  }

  public ProviderHolder() {
    super();
    FlagPolicyFactory factory = new FlagPolicyFactory();
    ContextStateProvider stateProvider = new ContextStateProvider(factory);
    this.provider = new MemoizedSupplier<>(stateProvider);
  }

  @Override
  public final Object get() {
    return this.provider.get();
  }
}
