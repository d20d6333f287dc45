package app.ads.internal;

/**
 * The custom-render details of an ad (AdRequest2.requestDetails): the template the app renders it
 * with and the URL of its signals. RenderedAdLoader and SignalsLoader take an ad only when signalsUrl is set.
 */
public final class AdRequestDetails {
    public String templateId;
    public String signalsUrl;
}
