package app.ads.internal;

/**
 * The delegated-render settings of an ad (AdRequest2.settings; RenderingAdLoader takes an ad only
 * when url is set): the two strings its custom-rendered ad hands the app, base URL (timeout) and
 * content (url).
 */
public final class AdSettings {
    public String timeout;
    public String url;
}
