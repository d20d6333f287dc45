package app.ads.internal;

public final class WebViewComponentFactory implements Provider
{
    public final DependencyProvider<WebViewProvider> provider;
    
    public WebViewComponentFactory(final DependencyProvider<WebViewProvider> provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        final WebViewProvider webViewProvider = this.provider.get();
        return new WebViewComponent(webViewProvider);
    }
}
