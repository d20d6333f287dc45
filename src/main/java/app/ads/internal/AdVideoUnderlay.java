package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad video underlay: a frame under the ad's page that holds the video player and listens to
 * it, reporting each player event to the page as an "onVideoEvent" message ("event" plus the
 * event's key/value pairs). While playing, the tracker reports the position every 250 ms.
 */
public final class AdVideoUnderlay extends FrameLayout implements WindowListener {
    public final WebEventBridge host;
    public final PeriodicUpdater tracker;
    public AdVideoView player;
    // Last position reported by flush, in ms.
    public long lastPosition;

    public AdVideoUnderlay(Context context, WebEventBridge host, AdVideoView player) {
        super(context);
        this.host = host;
        this.player = player;
        this.tracker = new PeriodicUpdater(this);
        addView(player, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.setVideoFrameListener(this);
    }

    /** Sends event with its params, given as key, value, key, value... */
    public final void dispatchEvent(String event, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        host.sendEvent("onVideoEvent", map);
    }

    /** Reports the player's position (in seconds) when it moved since the last report. */
    public final void flush() {
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        if (position > 0 && position != lastPosition) {
            dispatchEvent("timeupdate", "time", String.valueOf(position / 1000.0f));
            lastPosition = position;
        }
    }

    /** The player's surface is ready: position reports start and the page hears "surfaceCreated". */
    public final void refresh() {
        tracker.startPolling();
        AppSettings.handler.post(new WindowTask(this));
    }

    /** The session ended: position reports stop. */
    public final void close() {
        tracker.stopPolling();
    }

    /** Detaches the player from this underlay. */
    public final void release() {
        if (player != null) {
            player.setVideoFrameListener(null);
            removeView(player);
            player = null;
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        AppSettings.handler.post(new WindowVisibilityNotifier(this, visibility == View.VISIBLE));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        AppSettings.handler.post(new WindowFocusRunnable(this, hasWindowFocus));
    }

    @Override
    public final void onPrepared() {
        int duration = player != null ? player.getDuration() : 0;
        dispatchEvent("canplaythrough", "duration", String.valueOf(duration / 1000.0f));
    }

    @Override
    public final void onFrame() {
        dispatchEvent("playing");
        tracker.startPolling();
    }

    @Override
    public final void notifyVisible() {
        dispatchEvent("pause");
        tracker.stopPolling();
    }

    @Override
    public final void onFirstFrame() {
        dispatchEvent("firstFrameRendered");
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        dispatchEvent("sizeChanged", "width", String.valueOf(width), "height", String.valueOf(height));
    }

    @Override
    public final void begin() {
        tracker.stopPolling();
    }

    @Override
    public final void end() {
        AppSettings.handler.post(new SurfaceDestroyedTask(this));
    }

    @Override
    public final void reportError(String what, String extra) {
        dispatchEvent("error", "what", what, "extra", extra);
    }
}
