/*
 * Keeps one app-wide player state: the singleton holds the ExoPlayerController, the service
 * attached to it and the play bar field. initPlayer makes the controller lazily with the
 * application context, and getController forces that through MyApp.instance; the playback methods
 * do nothing or return zero until the controller exists. Static helpers show the loading popup and
 * the player popups, and convert sections, lookup handles and search results into the lists the
 * player screens use.
 */
package lib.player.ui;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.view.PlayBottomPopup;
import com.easy.music.seaplayer.view.PlayerPop;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.media.player.ExoPlayerController;
import app.media.stream.SearchResults;
import app.media.stream.StreamInfo;
import app.media.stream.VideoItem;
import app.new_.util.const_.ContextHolder3;
import app.player.playlist.PlayBarView;
import com.easy.music.seaplayer.MyApp;
import model.ObjectHolder;
import model.section.Section;
import ui.source.Handle;

/**
 * The app's one player: holds the ExoPlayerController, the player service and the main screen's
 * play bar, and opens the player screens.
 */
public final class ParcelHelper {

    /**
     * Public and mutable; getInstance only fills it when it is null.
     */
    public static ParcelHelper instance;

    /**
     * One popup shared across all activities; setLoading alone creates and clears it.
     */
    public static LoadingPopupView loadingPopup;

    public ExoPlayerController player;

    public PlayBarView playBarView;

    public Service service;

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public static synchronized ParcelHelper getInstance() {
        if (instance == null) {
            instance = new ParcelHelper();
        }
        return instance;
    }

    /** The controller, created on first use. */
    public static ExoPlayerController getController() {
        // Uses the application object rather than a caller's context, so this works before any
        // screen has called initPlayer.
        getInstance().initPlayer(MyApp.instance);
        return getInstance().player;
    }

    public void attach(Service service) {
        this.service = service;
    }

    /** Creates the player once; later calls keep the existing one. */
    public void initPlayer(Context context) {
        if (player == null) {
            player = new ExoPlayerController();
            // Only the application context reaches the controller, so no activity is kept through
            // this argument.
            player.initExoPlayer(context.getApplicationContext());
        }
    }

    public void setPlayerView(PlayerView playerView) {
        if (player != null) {
            player.setPlayView(playerView);
        }
    }

    public long getDuration() {
        // Zero before initPlayer has run.
        return player == null ? 0 : player.getDuration();
    }

    public void play(PlayerView playerView, String url, boolean playWhenReady) {
        if (player == null) {
            return;
        }
        // setMediaSource receives the inverse of playWhenReady as its third argument.
        player.setMediaSource(playerView, url, !playWhenReady);
    }

    public void stop() {
        // Both the controller and its inner ExoPlayer field must exist; otherwise stopping is
        // skipped.
        if (player != null && player.player != null) {
            player.player.stop();
        }
    }

    /** Shows or hides the loading popup over the activity; callable from any thread. */
    public static void setLoading(final Activity activity, final boolean loading) {
        ContextHolder3.post(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    // A popup that is still showing is kept, so repeated loading calls do not
                    // stack popups; a null activity skips showing.
                    if (activity == null || (loadingPopup != null && loadingPopup.isShow())) {
                        return;
                    }
                    loadingPopup = new LoadingPopupView(activity, R.layout.progress_layout);
                    loadingPopup.show();
                } else if (loadingPopup != null) {
                    loadingPopup.dismiss();
                    // Cleared after dismissal so the next loading call builds a fresh popup.
                    loadingPopup = null;
                }
            }
        });
    }

    public static void showMediaInfo(Context context, MediaItem item) {
        new PlayerPop(context, item).show();
    }

    public static void showPlaylist(Context context, List<BannerItem> playlist, List<BannerItem> recommended) {
        new PlayBottomPopup(context, playlist, recommended).show();
    }

    /** The section's rows that hold a MediaItem, in order; empty for a null section. */
    public static List<MediaItem> extractItems(Section section) {
        List<MediaItem> items = new ArrayList<>();
        if (section != null && section.rows != null) {
            for (ObjectHolder row : section.rows) {
                // Null rows and rows holding other types are skipped.
                if (row != null && row.getObj() instanceof MediaItem) {
                    items.add((MediaItem) row.getObj());
                }
            }
        }
        return items;
    }

    public static List<MediaItem> toMediaItems(Section section) {
        return extractItems(section);
    }

    /** The related tracks the stream lookup gives, as list items. */
    public static List<BannerItem> toBannerItems(Collection<Handle> handles) {
        List<BannerItem> items = new ArrayList<>();
        if (handles != null) {
            for (Handle handle : handles) {
                Object obj = handle.getObj();
                if (obj instanceof BannerItem) {
                    items.add((BannerItem) obj);
                } else if (obj instanceof VideoItem) {
                    VideoItem video = (VideoItem) obj;
                    BannerItem item = new BannerItem();
                    item.title = video.getTitle();
                    item.url = video.getLink();
                    item.pageUrl = video.getLink();
                    item.coverUrl = video.getThumbnail();
                    item.duration = video.getDuration();
                    item.artist = video.getAuth() != null ? video.getAuth().name : null;
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** Stream links by their position in the results. */
    public static HashMap<String, String> extractUrlMap(SearchResults results) {
        HashMap<String, String> urls = new HashMap<>();
        if (results != null && results.commands != null) {
            int position = 0;
            for (Object command : results.commands) {
                // position counts every command, including skipped ones, so keys keep their result
                // positions and may have gaps: [StreamInfo a, other, StreamInfo b] maps "0" to a
                // and "2" to b.
                if (command instanceof StreamInfo && ((StreamInfo) command).getLink() != null) {
                    urls.put(String.valueOf(position), ((StreamInfo) command).getLink());
                }
                position++;
            }
        }
        return urls;
    }
}
