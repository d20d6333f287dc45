/*
 * Handles a message by setting a new OverlayListener, built from the owner and the message map, on
 * the web view's client. It then loads the overlayHtml string as UTF-8 text/html.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

// Loads the overlay HTML into the web view, with a base URL when one is given.
public final class OverlayHtmlLoader implements GmsgHandler
{
    public final NativeOverlayState owner;

    @Override
    public final void onGmsg(Object context, Map data)
    {
        String url;
        NativeOverlayState owner = this.owner;
        // The context must be a WebViewHost, or the cast throws.
        WebViewHost view = (WebViewHost)context;
        view.getClient().setListener(new OverlayListener(owner, data));
        String overlayHtml = (String) data.get("overlayHtml");
        url = (String) data.get("baseUrl");
        // TextUtils.isEmpty treats null and "" alike, so either one uses plain loadData; otherwise
        // the base URL is used with no history URL.
        if(TextUtils.isEmpty(url)) {
            view.loadData(overlayHtml, "text/html", "UTF-8");
            return;
        }

        view.loadDataWithBaseURL(url, overlayHtml, "text/html", "UTF-8", null);
    }

    public OverlayHtmlLoader(NativeOverlayState owner)
    {
        this.owner = owner;
    }
}
