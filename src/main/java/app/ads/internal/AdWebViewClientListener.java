package app.ads.internal;

import android.net.Uri;

/** The ad web view's client, as the view and its GMSG handlers use it. */
public interface AdWebViewClientListener {
    void setListener(ChangeListener listener);

    void onViewAttach();

    void handleGmsgUri(Uri uri);

    void updateViewport(int width, int height, boolean flag);

    void setReadyListener(Action listener);

    void notifyClosed();

    /** Counts one more pending page load. */
    void incrementLoads();

    /** Counts one pending page load done. */
    void decrementLoads();
}
