package app.ads.internal;

/** The web view module WebViewComponentFactory builds: it holds the provider of the ad's web view. */
public final class WebViewComponent {
    public final WebViewProvider webViewProvider;

    public WebViewComponent(WebViewProvider webViewProvider) {
        this.webViewProvider = webViewProvider;
    }
}
