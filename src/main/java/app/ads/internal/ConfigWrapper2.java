package app.ads.internal;

public final class ConfigWrapper2 {
    public final AdWebView config;

    public ConfigWrapper2(AdWebView config) {
        this.config = config;
    }
}
