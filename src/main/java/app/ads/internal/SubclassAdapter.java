/*
 * Builds a DependencyFactory3 from a config, with either a WebViewHost or null in its place.
 */
package app.ads.internal;

public final class SubclassAdapter extends DependencyFactory3 {
    public SubclassAdapter(ConsentListener2 config) {
        super(config, null);
    }

    public SubclassAdapter(ConsentListener2 config, WebViewHost webViewHost) {
        super(config, webViewHost);
    }
}
