/*
 * Forwards resume, pause and destroy to a WebViewHost when a session flag allowed it at
 * construction; otherwise each callback does nothing. The Context argument is never used.
 */
package app.ads.internal;

import android.content.Context;

public final class LifecycleForwarder2 implements LifecycleListener {
    public final WebViewHost delegate;

    public LifecycleForwarder2(WebViewHost webViewHost) {
        FlagValue<Boolean> flag = FlagKeys.webViewFlag;
        // The flag is read only once, so a later change to it does not affect an existing
        // instance; when it is false the host is dropped and delegate stays null.
        this.delegate = !AdsGlobals.INSTANCE.sessionStore.get(flag).booleanValue() ? null : webViewHost;
    }

    @Override // app.ads.internal.LifecycleListener
    public final void onResume(Context context) {
        WebViewHost webViewHost = this.delegate;
        if (webViewHost != null) {
            webViewHost.onResume();
        }
    }

    @Override // app.ads.internal.LifecycleListener
    public final void onDestroy(Context context) {
        WebViewHost webViewHost = this.delegate;
        if (webViewHost != null) {
            webViewHost.destroy();
        }
    }

    @Override // app.ads.internal.LifecycleListener
    public final void onPause(Context context) {
        WebViewHost webViewHost = this.delegate;
        if (webViewHost != null) {
            webViewHost.onPause();
        }
    }
}
