/*
 * Receives the state and item changes that PlaybackManager.updateMediaSession reports.
 */
package app.player.playlist;

import app.config4.BannerItem;

public interface PlaybackListener {
    public void onStateChanged(int state);
    public void onItemChanged(BannerItem item);
}
