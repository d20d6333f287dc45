/*
 * Callback that reports the stored close button type through onCloseTypeChanged to each
 * OverlayLifecycle it receives; any other object causes a ClassCastException.
 */
package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

public final class WhileConsumer implements ResultCallback2 {
    public final CloseButtonType buttonType;

    public WhileConsumer(CloseButtonType closeButtonType) {
        this.buttonType = closeButtonType;
    }

    @Override
    public final void accept(Object obj) {
        ((OverlayLifecycle) obj).onCloseTypeChanged(this.buttonType);
    }
}
