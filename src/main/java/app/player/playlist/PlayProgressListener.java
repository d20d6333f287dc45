/*
 * A callback that receives a playback position as a long.
 */
package app.player.playlist;

public interface PlayProgressListener {
    void onProgress(long position);
}
