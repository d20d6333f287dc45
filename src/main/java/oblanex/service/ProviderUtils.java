package oblanex.service;

/**
 * Wraps a provider so that its value is made once, under a lock, and then kept.
 */
public final class ProviderUtils<T> implements ValueProvider<T>, DependencyProvider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile ValueProvider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public ProviderUtils(ValueProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // The value is kept; the provider is no longer needed.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static <T> ValueProvider<T> of(ValueProvider<T> provider) {
    if (provider instanceof ProviderUtils) {
      return provider;
    }
    return new ProviderUtils<>(provider);
  }

  @SuppressWarnings("unchecked")
  public static <T> DependencyProvider<T> asDependency(ValueProvider<T> provider) {
    if (provider instanceof DependencyProvider) {
      return (DependencyProvider<T>) provider;
    }
    return new ProviderUtils<>(provider);
  }
}
