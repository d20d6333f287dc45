/*
 * Factory whose get builds a new ProxyListener on every call and fails the null check before
 * returning, rather than ever handing out null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/** Provides a new {@link ProxyListener}. */
public final class EmptyValueProvider implements Factory {

  @Override
  public final Object get() {
    ProxyListener provideProxy = new ProxyListener();
    Preconditions.checkNotNull(provideProxy, "Cannot return null from a non-@Nullable @Provides"
        + " method");
    return (ProxyListener) provideProxy;
  }
}
