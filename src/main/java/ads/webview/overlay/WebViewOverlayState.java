/*
 * Records a WebViewHost's layout params, context, parent group and position in that parent, then
 * detaches its view and marks the overlay active. When the parent is absent or not a ViewGroup,
 * the constructor throws OverlayParentMissingException and leaves the view in place, unflagged.
 */
package ads.webview.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.internal.WebViewHost;

/**
 * Saved state of {@link WebViewHost} before its initialization to overlay mode.
 */
public final class WebViewOverlayState {
    /**
     * {@link WebViewHost} saved {@link ViewGroup.LayoutParams}.
     */
    public final ViewGroup.LayoutParams layoutParams;
    /**
     * {@link WebViewHost} saved {@link Context}.
     */
    public final Context context;
    public final ViewGroup parent;
    public final int childIndex;

    public WebViewOverlayState(WebViewHost webViewHost) throws OverlayParentMissingException {
        layoutParams = webViewHost.getLayoutParams();
        ViewParent parentTmp = webViewHost.getParent();
        context = webViewHost.getHostContext();

        if (parentTmp == null || !(parentTmp instanceof ViewGroup)) {
            throw new OverlayParentMissingException("Could not get the parent of the WebView for an overlay.");
        } else {
            parent = (ViewGroup) parentTmp;
            // The index must be read before removal, since the view is no longer the parent's
            // child afterwards.
            childIndex = parent.indexOfChild(webViewHost.getView());
            parent.removeView(webViewHost.getView());
        }

        webViewHost.setOverlayActive(true);
    }
}
