package app.ads.internal;

import android.net.Uri;
import android.view.View;

import ads.signals.NavigationHandler;
import ads.webview.overlay.IntentInfoParcel;
import ads.webview.overlay.OverlayActionListener;
import ads.webview.overlay.OverlayLifecycle;

/** The ad web view's client, as the view and its GMSG handlers use it. */
public interface AdWebViewClientListener {
    void setListener(ChangeListener listener);

    void onViewAttach();

    void handleGmsgUri(Uri uri);

    void updateViewport(int width, int height, boolean flag);

    void setReadyListener(Action listener);

    /** Keeps the page settings of the ad's request (RenderTask, once the page has loaded). */
    void handlePageSpec(PageSpec pageSpec);

    void notifyClosed();

    /** Counts one more pending page load. */
    void incrementLoads();

    /** Counts one pending page load done. */
    void decrementLoads();

    /**
     * Gives the client its listeners and registers the GMSG handlers (bindListeners was it under
     * another name).
     */
    void initialize(ActionListener overlayListener, EventCallback metadataCallback,
            OverlayLifecycle interstitialInfo, AppEventListener appEventListener,
            OverlayActionListener overlayActionListener, boolean interceptNavigation,
            AttributionInfo attributionParameters, NavigationHandler navigationHandler,
            MraidListener mraidListener, AdViewController viewWatcher, EventQueue eventQueue,
            TaskHost taskHost, ConfigBuilder configBuilder);

    /** The page ended (its ad was destroyed): the load callback fires with false. */
    void onDestroy();

    void updateViewportSize(int width, int height);

    NavigationHandler getIntentLauncher();

    boolean isReadyForOverlay();

    AdViewController getViewWatcher();

    /** The ad is ready for an overlay: its loading state is stopped. */
    void startLoading();

    void setInputBlocked(boolean blocked);

    void setDelayLoadEnabled(boolean enabled);

    /**
     * Hands the attached view to the watcher, again every 100 ms while it still wants it, at most
     * depth times.
     */
    void retryAfterAttach(View view, AdViewController watcher, int depth);

    /** Opens an overlay for the intent. */
    void launchOverlay(IntentInfoParcel intentInfo);
}
