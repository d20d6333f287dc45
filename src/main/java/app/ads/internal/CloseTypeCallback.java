/*
 * Consumer that passes its fixed close-button type to the onCloseTypeChanged method of each
 * overlay lifecycle it accepts; any other argument type throws ClassCastException.
 */
package app.ads.internal;

public final class CloseTypeCallback implements Consumer {
    public CloseTypeCallback(ads.webview.overlay.CloseButtonType closeType) {
        this.closeType = closeType;
    }

    public final ads.webview.overlay.CloseButtonType closeType;

    @Override
    public final void accept(Object obj) {
        ads.webview.overlay.CloseButtonType closeType = this.closeType;
        ((ads.webview.overlay.OverlayLifecycle) obj).onCloseTypeChanged(closeType);
    }
}
