package app.ads.internal;

public final class LifecycleFactory
    implements Factory
{

    public final DependencyProvider<WebViewHost> provider;

    @Override
    public final Object get()
    {
        WebViewHost webviewhost = provider.get();
        return new LifecycleForwarder2(webviewhost);
    }

    public LifecycleFactory(DependencyProvider<WebViewHost> dependencyprovider)
    {
        provider = dependencyprovider;
    }
}
