package oblanex.service;

/**
 * Stands for a provider that is set later, so providers that need each other can be built.
 */
public final class DelegateProvider<T> implements ValueProvider<T> {
  public ValueProvider<T> delegate;

  @Override
  public final T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public static <T> void setDelegate(ValueProvider<T> delegateProvider, ValueProvider<T> delegate) {
    DelegateProvider<T> provider = (DelegateProvider<T>) delegateProvider;
    if (provider.delegate != null) {
      throw new IllegalStateException();
    }
    provider.delegate = delegate;
  }
}
