/*
 * Links the player popup's seek bar to playback. Progress changes refresh the elapsed and total
 * time labels. Releasing the thumb seeks within the current media item, but only while the
 * PlaybackManager status is playing or paused. Duration comes from ParcelHelper for both seeking
 * and labels.
 */
package app.ui.listener;

import android.widget.SeekBar;
import android.widget.TextView;

import com.easy.music.seaplayer.view.PlayerPop;

import com.google.android.exoplayer2.ExoPlayer;

import app.media.player.ExoPlayerController;
import lib.player.ui.ParcelHelper;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;

public class PlayerSeekBarListener
        implements SeekBar.OnSeekBarChangeListener
{
    public final PlayerPop playerPop;

    public PlayerSeekBarListener(PlayerPop playerPop) {
        this.playerPop = playerPop;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        LogUtils.debug(new StringBuilder()
                .append("seekBar ------------ ")
                .append(seekBar.getMax())
                .toString());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.debug(new StringBuilder()
                .append("seekBar ------------ ")
                .append(seekBar.getProgress())
                .append(" ::: ")
                .append(seekBar.getMax())
                .toString());
        if (PlaybackManager.getInstance().status == PlaybackManager.STATUS_PLAYING || PlaybackManager.getInstance().status == PlaybackManager.STATUS_PAUSE) {
            long progress = (long) seekBar.getProgress();
            long duration = ParcelHelper.getInstance().getDuration();
            // Progress is read as a percentage: with a 200000 ms duration and progress 25, this
            // gives 200000*25/100 = 50000 ms. Multiplying before dividing keeps precision, and
            // long arithmetic avoids int overflow.
            long seekPosition = duration * progress / 100;
            // A progress of 0 never seeks, so dragging fully to the start leaves the position
            // unchanged.
            if (seekBar.getProgress() > 0) {
                ExoPlayerController controller = ParcelHelper.getInstance().player;
                // If either the controller or its ExoPlayer is absent, the seek is skipped
                // silently.
                ExoPlayer player = controller != null ? controller.player : null;
                if (player != null) {
                    // Seeking by the current item index keeps playback on the same track and only
                    // moves within it.
                    player.seekTo(player.getCurrentMediaItemIndex(), seekPosition);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        long progress = i;
        LogUtils.debug(new StringBuilder()
                .append("seekBar ------------ ")
                .append(progress)
                .append(" ::: ")
                .append(seekBar.getMax())
                .append(" :::: ")
                .append(this.playerPop.mediaItem)
                .append(" :::: ")
                .append(this.playerPop.totalTimeText.getText().length())
                .append(" ::: ")
                .append(AppUtils.formatDuration(ParcelHelper.getInstance().getDuration()))
                .toString());
        PlayerPop playerPop = this.playerPop;
        // Only the popup's own progressBar updates the label, and only once the value differs by
        // at least 1000 from savedPosition, which throttles label rewrites.
        if (seekBar == playerPop.progressBar && Math.abs(progress - playerPop.savedPosition) >= 1000) {
            this.playerPop.currentTimeText.setText(AppUtils.formatDuration(progress));
            this.playerPop.savedPosition = progress;
        }
        TextView textView = this.playerPop.totalTimeText;
        // The total time is filled in once, the first time the label is found empty; later
        // duration changes don't refresh it.
        if (textView != null && textView.getText().length() <= 0) {
            this.playerPop.totalTimeText.setText(AppUtils.formatDuration(ParcelHelper.getInstance().getDuration()));
        }
    }

}
