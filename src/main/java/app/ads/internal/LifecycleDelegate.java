/*
 * Forwards overlay lifecycle callbacks to an optional delegate and also acts on the owning
 * WebViewHost. A close type change is passed on and then calls owner.reload2; destroy is passed on
 * and then stops the owner's loading.
 */
package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

public final class LifecycleDelegate implements OverlayLifecycle {
    public WebViewHost owner;
    public OverlayLifecycle delegate;

    public LifecycleDelegate(WebViewHost owner, OverlayLifecycle delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        OverlayLifecycle listener = this.delegate;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onCloseTypeChanged(CloseButtonType type) {
        OverlayLifecycle listener = this.delegate;
        // The owner call below runs whether or not a delegate is set.
        if (listener != null) {
            listener.onCloseTypeChanged(type);
        }
        owner.reload2();
    }

    @Override
    public final void onDestroy() {
        OverlayLifecycle listener = this.delegate;
        if (listener != null) {
            listener.onDestroy();
        }
        // This runs after the delegate's onDestroy, so the delegate still sees the owner before
        // loading stops.
        owner.stopLoading();
    }

    @Override
    public final void onResume() {
    }
}
