/*
 * Each get() takes a WebViewProvider from the given provider and wraps it in a new
 * WebViewComponent, so no component is shared between calls.
 */
package app.ads.internal;

public final class WebViewComponentFactory implements ValueProvider
{
    public final ValueProvider<WebViewProvider> provider;
    
    public WebViewComponentFactory(final ValueProvider<WebViewProvider> provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        final WebViewProvider webViewProvider = this.provider.get();
        return new WebViewComponent(webViewProvider);
    }
}
