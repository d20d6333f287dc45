package app.ads.internal;

/**
 * The first-party creative of an ad (AdRequest2.adResponse): the HTML and the base URL it is
 * loaded with into the ad's web view (WebViewHost.dispatchEvent = loadDataWithBaseURL).
 */
public final class AdResponse {
    public String baseUrl;
    public String data;
}
