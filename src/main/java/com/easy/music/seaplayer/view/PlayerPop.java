/*
 * Shows the playing item in a bottom popup with an ExoPlayer view, a percent progress bar,
 * transport buttons, a play-mode toggle and an optional download button. The popup registers
 * itself as a PlaybackManager listener in the constructor and in onShow, and leaves the listener
 * list in onDismiss. After onCreate binds the views, refreshPlayer reads everything it shows from
 * shared state: title, position, status and mode from the PlaybackManager singleton, and duration
 * from ParcelHelper. It runs again on each onItemChanged. Clicks all go through one onClick, which
 * calls the manager and, for play/pause and mode, redraws the affected icons itself. The download
 * button either shares the current item's link with an installed downloader app or shows a confirm
 * popup.
 */
package com.easy.music.seaplayer.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.ui.listener.PlayerSeekBarListener;
import app.ui.listener.ProgressUpdater;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.player.playlist.PlayBarView;
import app.player.playlist.PlayProgressListener;
import app.player.playlist.PlaybackListener;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.AsyncRunner;
import app.core.music.base.util.DownloadTipCallback;
import app.new_.util.const_.LogUtils;
import app.core.music.base.util.PackageUtils;
import app.new_.util.const_.PrefsStore;
import app.util.ToastUtils;
import lib.debug.util.ArrayUtils;
import viewer.popup.ViewerDefaults;
import app.ui.popup.util.SaveContext;
import lib.player.ui.ParcelHelper;

/**
 * 界面说明：音乐播放弹窗界面
 */
public class PlayerPop extends BottomPopupView implements PlaybackListener, PlayProgressListener {

    /**
     * The fields below are null until onCreate calls ButterKnife.bind, which fills them through
     * PlayerPop_ViewBinding.
     */
    @BindView(R.id.player_ui_title)
    public TextView playerTitle;
    @BindView(R.id.player_ui_back)
    public ImageView backImage;
    @BindView(R.id.player_ui_pre)
    public ImageView playPreImage;
    @BindView(R.id.player_ui_next)
    public ImageView playNextImage;
    @BindView(R.id.player_ui_start)
    public ImageView playStartImage;
    @BindView(R.id.player_ui_mode)
    public ImageView playModeImage;
    @BindView(R.id.player_ui_upnext)
    public TextView upnextText;
    @BindView(R.id.player_ui_related)
    public TextView relatedText;
    @BindView(R.id.player_ui_time)
    public TextView currentTimeText;
    @BindView(R.id.player_ui_total_time)
    public TextView totalTimeText;
    @BindView(R.id.player_ui_progress)
    public AppCompatSeekBar progressBar;
    @BindView(R.id.player_ui_download)
    public ImageView playDownloadImage;

    /**
     * Item the popup was opened with. Only the download branch reads it, and only for its type;
     * title and link always come from the manager's currentItem.
     */
    public MediaItem mediaItem;
    /**
     * Assigned only in refreshPlayer, so it stays null until onCreate has run; onShow checks it
     * for that reason.
     */
    public PlayerView playerView;
    public long savedPosition = 0;
    // One updater per popup, so refreshing again reschedules it instead of starting another loop.
    public final ProgressUpdater progressUpdater = new ProgressUpdater(this);

    /**
     * Registering here means item changes reach this popup from construction on, not only once it
     * is shown.
     */
    public PlayerPop(Context context, MediaItem mediaItem) {
        super(context);
        this.mediaItem = mediaItem;
        PlaybackManager.getInstance().addListener(this);
    }

    @Override
    public int getMaxHeight() {
        return SaveContext.maxPopupHeight(getContext());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.player_pop_layout;
    }

    // Bind views and set up the player UI
    @Override
    public void onCreate() {
        // Must come first, because refreshPlayer writes to the bound fields right after.
        ButterKnife.bind(this, this);
        refreshPlayer();
    }

    public final void refreshPlayer() {
        // The "transform" preference can only make the download button visible here; when it is
        // false the button keeps the visibility the layout gave it.
        boolean onlyMusic = PrefsStore.getInstance().prefs.getBoolean("transform", false);
        if (onlyMusic) {
            playDownloadImage.setVisibility(VISIBLE);
        }
        playerView = findViewById(R.id.player_view);
        // Player controls hide after 5000 ms without interaction, and the buffering spinner
        // appears only while playback is requested.
        playerView.setControllerShowTimeoutMs(5000);
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
        // With no current item or an empty title, the text already in the view is kept.
        if (null != PlaybackManager.getInstance().currentItem && !TextUtils.isEmpty(PlaybackManager.getInstance().currentItem.title)) {
            playerTitle.setText(PlaybackManager.getInstance().currentItem.title);
        }
        // Gives ParcelHelper this popup's player view; onShow hands it over again when the popup
        // reappears.
        ParcelHelper.getInstance().setPlayerView(playerView);
        //初始化进度条
        long playPos = PlaybackManager.getInstance().getPosition();
        long duration = ParcelHelper.getInstance().getDuration();
        // A zero duration becomes 1 so the division below cannot fail; progress then equals 100
        // times the position.
        if (duration == 0) {
            duration = 1;
        }
        // Integer percentage: position 45 of duration 180 gives 100 * 45 / 180 = 25. Multiplying
        // before dividing matters, since 45 / 180 alone truncates to 0.
        long progressPos = 100 * playPos / duration;
        progressBar.setProgress((int) progressPos);
        // At position 0 the current-time text is not touched.
        if (playPos != 0) {
            currentTimeText.setText(AppUtils.formatDuration(playPos));
        }
        // Every call, including the one from onItemChanged, queues the same updater one second
        // later; its next run drops the extra copy.
        progressBar.postDelayed(progressUpdater, 1000);
        // A seek bar holds one change listener, so each refresh replaces the previous one rather
        // than adding another.
        progressBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        updatePlayModeImage();
        setPlayStatus(PlaybackManager.getInstance().status);
    }

    // Statuses 0 and 2 show the play button; any other status shows pause
    private void setPlayStatus(int playStatus) {
        // The play button follows the passed status, but the middle controls below read the
        // manager's status directly; refreshPlayer passes the manager's status, so both agree
        // there.
        if (playStatus != PlaybackManager.STATUS_PAUSE && playStatus != PlaybackManager.STATUS_NONE) {
            LogUtils.error("setPlayStatus ---------------- " + AsyncRunner.currentThreadName());
            playStartImage.setSelected(true);
            playStartImage.setImageResource(R.mipmap.play_pause);
        } else {
            playStartImage.setSelected(false);
            playStartImage.setImageResource(R.mipmap.play_start);
        }
        if (PlaybackManager.getInstance().status != PlaybackManager.STATUS_PAUSE && PlaybackManager.getInstance().status != PlaybackManager.STATUS_NONE) {
            findViewById(R.id.middle_control_play).setVisibility(GONE);
            findViewById(R.id.middle_control_pause).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.middle_control_play).setVisibility(VISIBLE);
            findViewById(R.id.middle_control_pause).setVisibility(GONE);
        }
    }

    /**
     * Modes 1, 2 and 3 map to the loop, single and random icons; any other mode returns early and
     * leaves the icon as it was.
     */
    public final void updatePlayModeImage() {
        int resId;
        switch (PlaybackManager.getInstance().playMode) {
            default:
                return;
            case 1:
                resId = R.mipmap.play_loop;
                break;
            case 2:
                resId = R.mipmap.play_one;
                break;
            case 3:
                resId = R.mipmap.play_random;
                break;
        }
        playModeImage.setImageResource(resId);
    }

    // Refresh the play bar of the main screen
    @Override
    public void onDismiss() {
        // A dismissed popup stops following item changes; onShow registers it again.
        PlaybackManager.getInstance().listeners.remove(this);
        // MainActivity's static play bar may be null, and then nothing is refreshed.
        PlayBarView playBarView = MainActivity.playBarController;
        if (playBarView != null) {
            playBarView.updateUI();
        }
    }

    // Re-attach the player view to the player
    @Override
    public void onShow() {
        PlaybackManager.getInstance().addListener(this);
        // Nothing is re-attached or restarted while refreshPlayer has not yet set playerView.
        if (playerView != null) {
            ParcelHelper.getInstance().setPlayerView(playerView);
            // The updater stops while the popup is dismissed; a popup shown again restarts it.
            progressBar.postDelayed(progressUpdater, 1000);
        }
    }

    /**
     * These ids get a listener in the binding class; the middle_control ids share branches with
     * the toolbar buttons.
     */
    @OnClick({R.id.player_ui_back, R.id.player_ui_pre, R.id.player_ui_next, R.id.player_ui_start,
            R.id.player_ui_mode, R.id.player_ui_download, R.id.player_ui_upnext, R.id.player_ui_related,
            R.id.middle_control_play, R.id.middle_control_pause, R.id.middle_control_previous, R.id.middle_control_next})
    public void onClick(View view) {
        // The three play controls, the two previous controls and the two next controls share
        // branches; the switch tells them apart only by view id.
        int id = view.getId();
        LogUtils.debug("onClick -------------- " + id);
        switch (id) {
            case R.id.player_ui_back:
                dismiss();
                break;
            case R.id.middle_control_play:
            case R.id.middle_control_pause:
            case R.id.player_ui_start:
                // The icons are chosen from the manager's status after the toggle, not before it.
                // Unlike setPlayStatus, this branch does not change the button's selected state.
                PlaybackManager.getInstance().togglePlayPause();
                LogUtils.debug("state ------------------ " + PlaybackManager.getInstance().status);
                if (PlaybackManager.getInstance().status != PlaybackManager.STATUS_PAUSE && PlaybackManager.getInstance().status != PlaybackManager.STATUS_NONE) {
                    playStartImage.setImageResource(R.mipmap.play_pause);
                    findViewById(R.id.middle_control_play).setVisibility(GONE);
                    findViewById(R.id.middle_control_pause).setVisibility(VISIBLE);
                } else {
                    playStartImage.setImageResource(R.mipmap.play_start);
                    findViewById(R.id.middle_control_play).setVisibility(VISIBLE);
                    findViewById(R.id.middle_control_pause).setVisibility(GONE);
                }
                break;
            case R.id.player_ui_related:
            case R.id.player_ui_upnext:
                // Up-next and related open the same playlist view, given both the current playlist
                // and the recommended videos.
                ParcelHelper.showPlaylist(getContext(), PlaybackManager.getInstance().getPlaylist(), PlaybackManager.getInstance().recommendedVideos);
                break;
            case R.id.middle_control_previous:
            case R.id.player_ui_pre:
                PlaybackManager.getInstance().playPrevious();
                LogUtils.debug("hasPrevious -------------- " + ArrayUtils.describe(PlaybackManager.getInstance().currentItem));
                break;
            case R.id.middle_control_next:
            case R.id.player_ui_next:
                PlaybackManager.getInstance().playNext();
                LogUtils.debug("next -------------- " + ArrayUtils.describe(PlaybackManager.getInstance().currentItem.title));
                break;
            case R.id.player_ui_mode: {
                // Cycle the play mode: single -> loop -> random -> single
                PlaybackManager manager = PlaybackManager.getInstance();
                int playMode = manager.playMode;
                // A mode outside 1, 2 and 3 is left unchanged here but is still saved below.
                if (playMode == 2) {
                    manager.playMode = 1;
                } else if (playMode == 1) {
                    manager.playMode = 3;
                } else if (playMode == 3) {
                    manager.playMode = 2;
                }
                // apply() writes the preference asynchronously, so the in-memory mode on the
                // manager is what updatePlayModeImage reads.
                PrefsStore.getInstance().prefs.edit().putInt("play_mode", manager.playMode).apply();
                updatePlayModeImage();
                int tipRes;
                switch (PlaybackManager.getInstance().playMode) {
                    default:
                        // An unknown mode returns from onClick without a tip toast.
                        return;
                    case 1:
                        tipRes = R.string.tip_mode_repeat;
                        break;
                    case 2:
                        tipRes = R.string.tip_mode_single;
                        break;
                    case 3:
                        tipRes = R.string.tip_mode_random;
                        break;
                }
                ToastUtils.showToast(tipRes);
                break;
            }
            case R.id.player_ui_download:
                AnalyticsTracker.getInstance().logEvent("event_download");
                // The type check is on the popup's own item, while the link shared below comes
                // from the manager's current item.
                if (mediaItem instanceof BannerItem) {
                    Context context = getContext();
                    BannerItem currentItem = PlaybackManager.getInstance().currentItem;
                    if (currentItem == null) {
                        return;
                    }
                    // Share the link to the downloader app when it is installed
                    if (PackageUtils.isAppInstalled(context, "com.video.downloader.freedownloader.media")) {
                        // An empty link ends the click with neither a share nor the tip popup.
                        if (TextUtils.isEmpty(currentItem.url)) {
                            return;
                        }
                        Intent intent = new Intent();
                        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context;
                        // CLEAR_TASK, which only works together with it, clears the task the
                        // target starts in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, currentItem.url);
                        intent.setType("text/plain");
                        intent.setPackage("com.video.downloader.freedownloader.media");
                        // If no activity in that package accepts plain-text ACTION_SEND, nothing
                        // starts, and the return still skips the tip popup.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                        return;
                    }
                    // Otherwise tell the user that the download plugin is missing
                    ViewerDefaults popupConfig = new ViewerDefaults();
                    popupConfig.dismissOnBackPressed = true;
                    popupConfig.dismissOnTouchOutside = true;
                    popupConfig.autoDismiss = Boolean.TRUE;
                    popupConfig.enableDrag = false;
                    String content = context.getResources().getString(R.string.download_plug_not_exist);
                    DownloadTipCallback callback = new DownloadTipCallback(context);
                    ConfirmPopupView confirmPopup = new ConfirmPopupView(context, 0);
                    confirmPopup.title = "Tip";
                    confirmPopup.content = content;
                    confirmPopup.hint = null;
                    confirmPopup.cancelText = null;
                    confirmPopup.confirmText = null;
                    confirmPopup.cancelListener = null;
                    // Only confirm has a listener, a DownloadTipCallback built with the same
                    // context; the cancel button stays visible but has none.
                    confirmPopup.confirmListener = callback;
                    confirmPopup.isHideCancel = false;
                    confirmPopup.viewerDefaults = popupConfig;
                    confirmPopup.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChanged(BannerItem currentVideo) {
        // The passed item is used only in the log; refreshPlayer re-reads title, progress, mode
        // and status from the manager.
        LogUtils.debug(" --------onChangeMedia------- " + currentVideo.title + " ::: " + PlaybackManager.getInstance().currentItem.title);
        refreshPlayer();
    }

    @Override
    public void onStateChanged(int status) {
        // Status changes are only logged here; the play icons are redrawn by onClick and
        // refreshPlayer instead.
        LogUtils.debug("-------- onChange playStatus ------- " + status);
    }

    /**
     * Progress reports are ignored; the bar changes only through progressUpdater's posted runs and
     * refreshPlayer.
     */
    @Override
    public void onProgress(long progress) {
    }
}
