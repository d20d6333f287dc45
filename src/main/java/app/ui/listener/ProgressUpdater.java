/*
 * Copies the playback position onto the player popup's progress bar and elapsed-time label, then
 * reposts itself on the bar. This forms a one-second polling loop that stops once the bar is no
 * longer attached to a window.
 */
package app.ui.listener;

import android.view.View;

import com.easy.music.seaplayer.view.PlayerPop;

import lib.player.ui.ParcelHelper;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AppUtils;

public class ProgressUpdater implements Runnable {
    public final PlayerPop playerPop;

    public ProgressUpdater(PlayerPop playerPop) {
        this.playerPop = playerPop;
    }

    @Override
    public void run() {
        long position = PlaybackManager.getInstance().getPosition();
        long duration = ParcelHelper.getInstance().getDuration();
        // A zero duration becomes 1 to avoid division by zero; the bar is then given position*100,
        // which setProgress clamps to its max.
        if (duration == 0) {
            duration = 1;
        }
        // Percentage of the duration: position 30000 of 120000 gives 3000000/120000 = 25.
        this.playerPop.progressBar.setProgress((int) ((position * 100) / duration));
        if (position != 0) {
            this.playerPop.currentTimeText.setText(AppUtils.formatDuration(position));
        }
        View view = this.playerPop.progressBar;
        // Every run queues itself again a second later while the bar is still in a window.
        view.removeCallbacks(this);
        if (view.getWindowToken() == null) {
            return;
        }
        view.postDelayed(this, 1000L);
    }
}
