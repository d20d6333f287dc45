package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.webview.overlay.OverlayLifecycle;
import ads.webview.overlay.CloseButtonType;

/**
 * The full-screen ad's overlay over its web view: hears the ad loaded (ReadyCallback) and the
 * overlay's lifecycle, and does nothing on them: it keeps its inputs only.
 */
public final class AdOverlay implements ReadyCallback, OverlayLifecycle {
    public final Context context;
    public final WebViewHost webView;
    public final AdRequest2 request;
    public final Object versionInfo;
    public final Executor executor;

    public AdOverlay(Context context, WebViewHost webView, AdRequest2 request, Object versionInfo, Executor executor) {
        this.context = context;
        this.webView = webView;
        this.request = request;
        this.versionInfo = versionInfo;
        this.executor = executor;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onCloseTypeChanged(CloseButtonType closeButtonType) {
    }
}
