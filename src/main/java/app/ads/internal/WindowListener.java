package app.ads.internal;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Callback for window visibility changes
 */
@ParametersAreNonnullByDefault
public interface WindowListener {
    /**
     * Callback for when window visibility changes.
     *
     * @param visibility The changed visibility.
     */
    void onWindowVisibilityChanged(int visibility);

    /** The player is prepared. */
    void onPrepared();

    /** Playback started. */
    void onFrame();

    /** Playback paused. */
    void notifyVisible();

    /** The first frame after playback started was drawn. */
    void onFirstFrame();

    /** The video surface changed to width x height. */
    void onSizeChanged(int width, int height);

    /** The video surface is gone: begin and end of its teardown. */
    void begin();

    void end();

    /** The player failed; what and extra name the error. */
    void reportError(String what, String extra);
}
