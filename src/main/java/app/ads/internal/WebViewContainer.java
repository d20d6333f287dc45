package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The web views a native ad loads besides its own: the JavaScript loader page (WebViewLoader) and
 * the instream video view (RequestTask). Its factory makes them; each one is kept with the ad.
 */
public final class WebViewContainer {
    public final SessionFactory webViewFactory;
    /** The publisher's native ad options: their video options size the video view. */
    public final ParcelableConfig options;
    /** The ad whose content a loaded video view is given. */
    public final AdRequest2 ad;
    public final List<WebViewHost> webViews = new ArrayList<>();

    public WebViewContainer(SessionFactory webViewFactory, ParcelableConfig options, AdRequest2 ad) {
        this.webViewFactory = webViewFactory;
        this.options = options;
        this.ad = ad;
    }

    /** Keeps a web view made for the ad. */
    public final synchronized void register(WebViewHost webView) {
        webViews.add(webView);
    }
}
