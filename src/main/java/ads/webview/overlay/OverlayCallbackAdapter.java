/*
 * Adapts a ChangeListener to an overlay: on any change it stops loading in the overlay's
 * WebViewHost, if one exists.
 */
package ads.webview.overlay;

import app.ads.internal.WebViewHost;
import app.ads.internal.ChangeListener;

public final class OverlayCallbackAdapter implements ChangeListener {

    public final OverlayBase overlay;

    public OverlayCallbackAdapter(OverlayBase overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onChanged(boolean isLoaded) {
        // 只要WebView已创建就通知它，不看回调参数
        WebViewHost webViewHost = this.overlay.webViewHost;
        // The host may still be null, and then the change is ignored.
        if (webViewHost != null) {
            webViewHost.stopLoading();
        }
    }
}
