/*
 * Forwards overlay lifecycle events to an optional second listener and then acts on the hosted web
 * view. Close-type changes reload the view and destroy stops its loading; start only forwards, and
 * pause and resume do nothing. The secondary listener may be null, but primary is used without a
 * check.
 */
package app.ads.internal;

import ads.webview.overlay.CloseButtonType;
import ads.webview.overlay.OverlayLifecycle;

/** Wraps an {@link OverlayLifecycle} and a {@link WebViewHost} instance. */
public final class LifecycleForwarder implements OverlayLifecycle {
    public WebViewHost primary;
    public OverlayLifecycle secondary;

    public LifecycleForwarder(WebViewHost primary, OverlayLifecycle secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onStart() {
        if (secondary != null) {
            secondary.onStart();
        }
    }

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    @Override
    public void onCloseTypeChanged(CloseButtonType newCloseButtonType) {
        // The secondary listener hears the change before the web view reloads.
        if (secondary != null) {
            secondary.onCloseTypeChanged(newCloseButtonType);
        }
        primary.reload2();
    }

    @Override
    public void onDestroy() {
        if (secondary != null) {
            secondary.onDestroy();
        }
        // Loading stops only after the secondary listener has handled destroy.
        primary.stopLoading();
    }
}
