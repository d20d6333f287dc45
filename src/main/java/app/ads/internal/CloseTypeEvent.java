/*
 * Passes one fixed close-button type to each listener it is applied to.
 */
package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

/** Tells one overlay lifecycle listener the new close-button type. */
public final class CloseTypeEvent implements Consumer {
    public final CloseButtonType type;

    public CloseTypeEvent(CloseButtonType type) {
        this.type = type;
    }

    /**
     * A listener that is not an OverlayLifecycle makes this cast throw ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((OverlayLifecycle) listener).onCloseTypeChanged(this.type);
    }
}
