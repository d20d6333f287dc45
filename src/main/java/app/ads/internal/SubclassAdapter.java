package app.ads.internal;

/**
 * The one-argument form passes a null WebViewHost to the superclass.
 */
public final class SubclassAdapter extends WebViewComponent {
    public SubclassAdapter(ComponentConfig config) {
        super(config, null);
    }

    public SubclassAdapter(ComponentConfig config, WebViewHost webViewHost) {
        super(config, webViewHost);
    }
}
