/*
 * Immutable holder carrying a single WebViewHost reference.
 */
package app.ads.internal;

public final class ConfigWrapper2 {
    public final WebViewHost config;

    public ConfigWrapper2(WebViewHost config) {
        this.config = config;
    }
}
