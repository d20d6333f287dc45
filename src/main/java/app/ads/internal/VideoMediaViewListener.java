/*
 * Media view listener that ignores touches and reports no JSON info; when the view attaches, it
 * removes the _videoMediaView JavaScript interface from the loader's web view.
 */
package app.ads.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class VideoMediaViewListener implements MediaViewEventListener {
    public final VideoMediaViewHolder owner;

    @Override
    public final void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public final void onViewAttached() {
        NativeAdController adLoader = owner.adLoader;
        if (adLoader != null) {
            // Locking on the loader serializes this removal with other code synchronized on the
            // same controller; a null loader skips the removal.
            synchronized (adLoader) {
                adLoader.webView.removeJavascriptInterface("_videoMediaView");
            }
        }
    }

    public VideoMediaViewListener(VideoMediaViewHolder videoMediaViewHolder) {
        this.owner = videoMediaViewHolder;
    }

    @Override
    public final JSONObject getJsonInfo() {
        return null;
    }
}
