/*
 * On each get call, fetches a WebViewHost from the provider and returns a new LifecycleForwarder2
 * that wraps it.
 */
package app.ads.internal;

public final class LifecycleFactory
    implements Factory
{

    public final ValueProvider<WebViewHost> provider;

    @Override
    public final Object get()
    {
        WebViewHost webviewhost = provider.get();
        return new LifecycleForwarder2(webviewhost);
    }

    public LifecycleFactory(ValueProvider<WebViewHost> dependencyprovider)
    {
        provider = dependencyprovider;
    }
}
