/*
 * A mini play bar that binds its child views from a root layout, listens to the PlaybackManager
 * singleton and hands its PlayerView to the ParcelHelper singleton. When the current item changes,
 * updateUI shows the bar, fills in the text and restarts a timer that redraws the progress bar
 * every 500 ms. Timer ticks run off the UI thread and post their work back through rootView.
 * Clicks open media info, stop and hide the bar, toggle play and pause, or show the playlist, and
 * state changes update the play button.
 */
package app.player.playlist;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

import com.easy.music.seaplayer.R;
import com.google.android.exoplayer2.ui.PlayerView;

import lib.player.ui.ParcelHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 迷你播放控制栏
 *
 */
public class PlayBarView implements View.OnClickListener,PlayProgressListener,PlaybackListener {
    public View rootView;
    public TextView titleView;
    public TextView artistView;
    public ImageView playlistButton;
    public ImageView closeButton;
    public ImageView playButton;
    public ProgressBar progressBar;
    public ImageView localCoverView;
    public View infoView;
    /**
     * Replaced on every updateUI that has a current item, and cancelled when the bar is closed.
     */
    public Timer progressTimer;
    public View playBarLayout;
    public FrameLayout coverContainer;

    public Context context;
    public PlayerView playerView;
    public ProgressTask progressTask;

    /**
     * Registers with PlaybackManager, binds views by id, sends clicks on the cover, info, play,
     * close and playlist views to onClick, and publishes this instance and its PlayerView on the
     * ParcelHelper singleton.
     */
    public PlayBarView(Context context, View rootView) {

        this.context = context;

        this.rootView = rootView;
        playBarLayout = rootView.findViewById(R.id.fragment_play_bar);

        PlaybackManager.getInstance().addListener(this);
        if (rootView == null) return;
        titleView = rootView.findViewById(R.id.tv_play_bar_title);
        titleView.setSelected(true);
        artistView = rootView.findViewById(R.id.tv_play_bar_artist);
        playlistButton = rootView.findViewById(R.id.iv_play_bar_playlist);
        closeButton = rootView.findViewById(R.id.iv_play_bar_close);
        playButton = rootView.findViewById(R.id.iv_play_bar_play);
        progressBar = rootView.findViewById(R.id.pb_play_bar);
        infoView = rootView.findViewById(R.id.tv_play_bar_info);
        localCoverView = rootView.findViewById(R.id.play_bar_local_view);
        playerView = rootView.findViewById(R.id.play_bar_player_view);
        coverContainer = rootView.findViewById(R.id.iv_play_bar_cover);

        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
        // The listener hides the player controller whenever it appears, so the bar's own buttons
        // remain the controls.
        playerView.setControllerVisibilityListener(new PlayBarVisibilityListener(this));
        // Taps on the video surface go to a separate listener, not to onClick.
        playerView.getVideoSurfaceView().setOnClickListener(new PlayButtonListener(this));
        LogUtils.error(" ---------init----------- "+playerView);
        coverContainer.setOnClickListener(this);
        infoView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        playlistButton.setOnClickListener(this);
        ParcelHelper.getInstance().playBarView = this;
        if(playerView != null)ParcelHelper.getInstance().setPlayerView(playerView);
    }

    /**
     * Runs on each item change. A null current item still shows the bar layout and sets the
     * button, but leaves the text and timer untouched.
     */
    public void updateUI() {
        LogUtils.error(StringHelper.builder("updateUI ------------- ").append(PlaybackManager.getInstance().currentItem).append(" ::: ").append(playerView).append(" -------  ").append(playerView.getPlayer()).append(" ::::: ").append(playBarLayout).toString());

        if (PlaybackManager.getInstance().currentItem != null) {
            if(rootView != null)rootView.setVisibility(View.VISIBLE);
        }
        if(playBarLayout != null)playBarLayout.setVisibility(View.VISIBLE);
        // The PlayerView is handed to ParcelHelper again on every refresh, not only at
        // construction.
        if(playerView != null)ParcelHelper.getInstance().setPlayerView(playerView);
        setPlayStatus(PlaybackManager.getInstance().status);
        MediaItem bannerItem = PlaybackManager.getInstance().currentItem;
        if (bannerItem != null) {
            // The second text line shows the item's url field.
            artistView.setText(bannerItem.url);
            titleView.setText(bannerItem.title);
            localCoverView.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            LogUtils.error(" thread ------------------ "+AsyncRunner.currentThreadName());
            setPlayStatus(PlaybackManager.getInstance().status);

            LogUtils.error("startProgressTimer: "+" [" + hashCode() + "] ");
            // The old timer and task are cancelled before new ones are made, so repeated item
            // changes never leave several timers ticking.
            if (progressTimer != null) progressTimer.cancel();
            if (progressTask != null) progressTask.cancel();
            progressTimer = new Timer();
            progressTask = new ProgressTask();
            // The first tick runs at once, then one every 500 ms on the Timer's own background
            // thread.
            progressTimer.schedule(progressTask, 0, 500);
        }
    }

    /**
     * An inner class, so each tick reads the enclosing bar's progressBar.
     */
    public class ProgressTask extends TimerTask {

        @Override
        public void run() {
            // Only the playing, paused and none states redraw; in any other state the bar keeps
            // its last value.
            if (PlaybackManager.getInstance().status == PlaybackManager.STATUS_PLAYING
                    || PlaybackManager.getInstance().status == PlaybackManager.STATUS_PAUSE
                    || PlaybackManager.getInstance().status == PlaybackManager.STATUS_NONE) {
                // The Timer thread must not touch views, so the update is posted to the UI thread.
                rootView.post(ProgressTask.this::updateProgress);
            }
        }

        public void updateProgress() {
            long position = PlaybackManager.getInstance().getPosition();
            long duration = ParcelHelper.getInstance().getDuration();
            // Percent is position times 100 over duration, with a zero duration replaced by 1. For
            // example, 30000 ms of 120000 ms gives 25.
            int percent = (int) (position * 100 / (duration == 0 ? 1 : duration));
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
        }
    }


    @Override
    public void onClick(View v) {
        LogUtils.error(" ---------onClick----------- "+v);
        int id = v.getId();
        // The cover and the info text both open the media info
        if (id == R.id.iv_play_bar_cover || id == R.id.tv_play_bar_info) {
            ParcelHelper.showMediaInfo(context, PlaybackManager.getInstance().currentItem);
        } else if (id == R.id.iv_play_bar_close) {
            PlaybackManager manager = PlaybackManager.getInstance();
            // The status is set to paused first, so the media session update below reports the
            // paused state.
            manager.status = PlaybackManager.STATUS_PAUSE;
            if (manager.currentItem != null) {
                ParcelHelper.getInstance().stop();
                manager.updateMediaSession(manager.status, null);
            }
            if (rootView != null) rootView.setVisibility(View.GONE);
            if (progressTimer != null) progressTimer.cancel();
        } else if (id == R.id.iv_play_bar_play) {
            BannerItem item = PlaybackManager.getInstance().currentItem;
            PlaybackManager.getInstance().togglePlayPause();
            // The status is read after the toggle, so the button shows the new state.
            playButton.setSelected(PlaybackManager.getInstance().status != PlaybackManager.STATUS_PAUSE && PlaybackManager.getInstance().status != PlaybackManager.STATUS_NONE);
        } else if (id == R.id.iv_play_bar_playlist) {
            ParcelHelper.showPlaylist(context, PlaybackManager.getInstance().getPlaylist(), PlaybackManager.getInstance().recommendedVideos);
        }
    }

    /**
     * Left empty; progress comes from the timer instead.
     */
    @Override
    public void onProgress(long position) {
    }

    @Override
    public void onStateChanged(int status) {
        setPlayStatus(status);
    }

    public void setPlayStatus(int status) {
        LogUtils.error(" setPlayStatus ------------------ " + status);
        // Selected means playing: any status other than paused or none selects the button.
        playButton.setSelected(!(status == PlaybackManager.STATUS_PAUSE || status == PlaybackManager.STATUS_NONE));
    }

    @Override
    public void onItemChanged(BannerItem item) {
        updateUI();
    }
}
