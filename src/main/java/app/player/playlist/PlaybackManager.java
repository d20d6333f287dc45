/*
 * Singleton that owns the playlist, a back-stack history, the current item and a coarse play
 * status, and drives the shared player from ParcelHelper.getController(). A new section enters
 * through loadAd, which shows an interstitial if one is loaded and otherwise goes straight to
 * loadVideoAfterAd. That method fills the playlist, then plays a known videoUrl, resolves a page
 * URL with parseVideoUrl, or first asks a NavigationLoader for a URL. playNext, playPrevious and
 * loadVideo move between playlist items according to playMode and history. Each path that starts
 * or toggles playback sets status (and usually currentItem) first and then calls
 * updateMediaSession, which publishes metadata and state to the NotificationController session and
 * notifies listeners.
 */
package app.player.playlist;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ads.common.InterstitialAdWrapper;
import lib.debug.util.ArrayUtils;

import app.ads.interstitial.InterstitialAdManager;
import app.callbacks.LoadCallback;
import app.callbacks.StatusCallback;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.explore.feed.NavigationLoader;
import app.media.player.ExoPlayerController;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.AsyncRunner;
import app.new_.util.const_.LogUtils;
import app.new_.util.const_.ObjectQueue;
import app.new_.util.const_.PrefsStore;
import app.util.ToastUtils;
import model.NavigationContext;
import model.ObjectHolder;
import model.section.Section;
import app.media.stream.PlaylistContainer;
import app.media.stream.SearchResults;
import ui.logging.errors.ErrorRenderer;
import lib.player.ui.ParcelHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PlaybackManager {
    /**
     * Values kept in status. togglePlayPause treats NONE like PAUSE, and updateMediaSession
     * reports anything other than PLAYING as paused.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_PAUSE = 2;

    /**
     * Optional receiver of URL-resolution outcomes: onSuccess is called only when parseVideoUrl
     * starts a resolved URL, and onFailure from several failure paths in loadVideoAfterAd and
     * parseVideoUrl. Every use checks it for null.
     */
    public LoadCallback callback;

    /**
     * Created lazily by getInstance without any locking, and public, so it can also be replaced
     * from outside.
     */
    public static PlaybackManager instance;

    // 1: sequential, 2: repeat current item, 3: shuffle
    public int playMode = PrefsStore.getInstance().prefs.getInt("play_mode", 1);

    /**
     * Ordered list of playable items. Mode 1 of playNext steps through it by title, and
     * setPlaylist appends to it while skipping entries equal to ones already present.
     */
    public LinkedList<BannerItem> playlist = new LinkedList<>();

    /**
     * Related videos from the last successful parse, replaced as a whole by setRecommended.
     */
    public List<BannerItem> recommendedVideos = new ArrayList<>();

    /**
     * Back stack of previously played items: playNext pushes the outgoing item onto the front of
     * items and playPrevious pops from the front, both only when playMode is not 2.
     */
    public ObjectQueue<BannerItem> history = new ObjectQueue<>();

    /**
     * Starts at STATUS_NONE (0). It is set by this class when it issues play, pause or load
     * commands, not read back from the player.
     */
    public int status;

    /**
     * Item most recently chosen or loaded. playNext finds it in the playlist by title, and
     * updateMediaSession builds the session metadata from it.
     */
    public BannerItem currentItem;

    /**
     * Notified by updateMediaSession, in insertion order.
     */
    public List<PlaybackListener> listeners = new ArrayList<>();

    /**
     * Recreates the list if it was set to null and ignores a listener already present, so each
     * registered listener is called once per update.
     */
    public void addListener(PlaybackListener playback) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(playback)) {
            listeners.add(playback);
        }
    }

    /**
     * Chooses the next item by playMode, pushes the outgoing item onto history unless repeating,
     * then loads the choice with playback requested. An empty or null playlist makes this a no-op,
     * even in repeat mode.
     */
    public void playNext() {
        if (playlist == null || playlist.isEmpty()) {
            return;
        }
        BannerItem nextItem = null;
        switch (playMode) {
            case 2:
                nextItem = currentItem;
                break;
            case 1:
                if (playlist == null || playlist.isEmpty()) {
                    return;
                }
                int index = -1;
                if (playlist != null && !playlist.isEmpty() && currentItem != null) {
                    for (int i = 0; i < playlist.size(); i++) {
                        // Matches by exact title, and the first hit wins.
                        if (playlist.get(i) != null && playlist.get(i).title.equals(currentItem.title)) {
                            index = i;
                            break;
                        }
                    }
                }
                // Example with titles A, B, C: current B gives index 1 and plays C, current C
                // gives index 2, which equals size minus 1, and wraps to A. A null current item or
                // a title not in the list leaves index at -1, so index + 1 plays A.
                nextItem = index == playlist.size() - 1 ? playlist.get(0) : playlist.get(index + 1);
                break;
            case 3:
                if (playlist == null || playlist.isEmpty()) {
                    return;
                }
                // Shuffle draws from every entry whose title differs from the current one. If the
                // playlist holds only the current item, or only items sharing its title, the
                // candidate list is empty and the current item is replayed.
                List<BannerItem> th = new ArrayList<>();
                for (BannerItem mediaItem : playlist) {
                    if (currentItem == null || !mediaItem.title.equals(currentItem.title)) {
                        th.add(mediaItem);
                    }
                }
                Collections.shuffle(th);
                if (!th.isEmpty()) {
                    nextItem = th.get(0);
                } else {
                    nextItem = currentItem;
                }
                break;
        }
        // Repeat mode skips the push, so repeating one item leaves the back stack unchanged.
        if (playMode != 2) {
            Deque<BannerItem> items = history.items;
            if (items != null) {
                // An exception from the push is only printed, so the item still changes.
                // currentItem can be null here, for example on the first playNext.
                try {
                    items.addFirst(currentItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // currentItem is overwritten even when nextItem is null. For a non-null choice, loadVideo
        // sets it again to the same item.
        currentItem = nextItem;
        if (nextItem != null) {
            loadVideo(currentItem, true);
        }
    }

    /**
     * Flips status between PLAYING and PAUSE, with NONE counting as paused, and commands the
     * player to match. The session is then refreshed with no item, so listeners receive only
     * onStateChanged.
     */
    public void togglePlayPause() {
        LogUtils.error("status ------00-------- " + status);
        if (status == STATUS_NONE || status == STATUS_PAUSE) {
            status = STATUS_PLAYING;
            ParcelHelper.getController().play();
        } else if (status == STATUS_PLAYING) {
            status = STATUS_PAUSE;
            ParcelHelper.getController().pause();
        }
        LogUtils.error("status ------010-------- " + status);
        updateMediaSession(status, null);
    }

    /**
     * Outside repeat mode, pops the most recent history entry into currentItem. Once history is
     * empty this sets currentItem to null and nothing loads. In repeat mode it reloads the current
     * item. The item being left is not pushed, so history only shrinks here.
     */
    public void playPrevious() {
        if (playMode != 2) {
            Deque<BannerItem> items = history.items;
            currentItem = items != null ? items.pollFirst() : null;
        }
        if (currentItem != null) {
            loadVideo(currentItem, true);
        }
    }

    public static PlaybackManager getInstance() {
        if (instance == null) {
            instance = new PlaybackManager();
        }
        return instance;
    }


    /**
     * Loads one playlist item. A local item hands videoUrl straight to the controller. A remote
     * item with a navigationContext starts a NavigationLoader whose PlayListLoadCallback, bound to
     * this manager and item, continues the work. Status, currentItem and the session are updated
     * right away, before a remote stream is ready.
     */
    public void loadVideo(BannerItem item, boolean playWhenReady) {
        // Pausing first stops the old item even when item is null and the method returns early.
        ParcelHelper.getController().pause();
        if (item == null) {
            return;
        }
        if (item.isLocal) {
            // The third argument is !playWhenReady, the same as in parseVideoUrl.
            ParcelHelper.getController().setMediaSource(null, item.videoUrl, !playWhenReady);
        } else {
            NavigationContext navigationInfo = item.navigationContext;
            if (navigationInfo != null) {
                LogUtils.error(
                        "loadVideo ----------------- " + item.title + " ::: " + ArrayUtils.describe(item.navigationContext)
                                + " :::: " + ArrayUtils.describe(navigationInfo));
                // The loader is started with true here and with false in loadVideoAfterAd.
                new NavigationLoader(navigationInfo, item.album, new PlayListLoadCallback(this, item)).load(true);
            }
        }
        LogUtils.error("loadVideo -------------- " + null + " :::: " + ArrayUtils.describe(item.title));
        // These steps also run for a remote item without a navigationContext, for which nothing
        // was requested, so status can read PLAYING with no new source set.
        if (playWhenReady) {
            status = STATUS_PLAYING;
        } else {
            status = STATUS_PAUSE;
        }
        currentItem = item;
        updateMediaSession(status, item);
        LogUtils.error("loadVideo -------mediaBean------ " + ArrayUtils.describe(item.title));
    }

    /**
     * Replaces the whole list with data. Null or empty input keeps the previous recommendations.
     */
    public void setRecommended(List<BannerItem> data) {
        if (data != null && !data.isEmpty()) {
            LogUtils.error("recommedVideo ---------------- " + data.size());
            try {
                if (recommendedVideos == null) {
                    recommendedVideos = new ArrayList<>();
                }
                recommendedVideos.clear();
                recommendedVideos.addAll(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The session state comes from the singleton's status field, not from state. state is only
     * forwarded to listeners. changedItem triggers onItemChanged when it is non-null.
     */
    public final void updateMediaSession(int state, BannerItem changedItem) {
        MyApp context = MyApp.instance;
        // The notification controller is created on first use from the application instance, so
        // its media session exists before metadata or state is set on it.
        if (NotificationController.instance == null) {
            NotificationController.instance = new NotificationController(context);
        }
        NotificationController notificationController = NotificationController.instance;
        // A null current item clears the session metadata instead of publishing stale details.
        if (currentItem == null) {
            notificationController.mediaSession.setMetadata(null);
        } else {
            // The parsed duration goes only into the log line below. The metadata always carries
            // -1 as duration and a null album art bitmap, and a parse failure leaves the logged
            // value at 0.
            long duration = 0L;
            try {
                duration = AppUtils.parseDuration(currentItem.duration);
            } catch (Exception e) {
                // the parsed duration is only logged
            }
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentItem.artist);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, currentItem.artist);
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentItem.title);
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L);
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, null);
            notificationController.mediaSession.setMetadata(metadataBuilder.build());
            LogUtils.error("-----------updateMediaSessionMetaData-------------" + duration);
        }

        // Read through getInstance(), which is this same object when the method runs on the
        // singleton.
        int playStatus = getInstance().status;
        LogUtils.error("updateMediaSessionPlaybackState ----------status--------- " + playStatus);

        MediaSessionCompat mediaSession = notificationController.mediaSession;
        // Only STATUS_PLAYING maps to STATE_PLAYING. STATUS_NONE, STATUS_PAUSE and any other value
        // are published as STATE_PAUSED.
        int playbackState = playStatus == STATUS_PLAYING ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        // This is the update time in the elapsedRealtime base, not a position. Position is sent as
        // the player's current position at speed 1.0, so session clients extrapolate from it.
        long updateTime = SystemClock.elapsedRealtime();

        // The same full action set is advertised in every state. getPosition also pushes the
        // position to the controller's progress listener on each update.
        PlaybackStateCompat.Builder playbackStateBuilder = new PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .setState(playbackState, getPosition(), 1.0F, updateTime);

        mediaSession.setPlaybackState(playbackStateBuilder.build());
        // The notification view is told about the change only if it has been attached.
        if (notificationController.notificationImp != null) {
            notificationController.notificationImp.onPlayStateChanged(currentItem);
        }

        // Each non-null listener gets onItemChanged first, only when changedItem is non-null, and
        // then onStateChanged with the state argument.
        if (listeners != null && !listeners.isEmpty()) {
            for (PlaybackListener listener : listeners) {
                if (listener != null) {
                    if (changedItem != null) {
                        listener.onItemChanged(changedItem);
                    }
                    listener.onStateChanged(state);
                }
            }
        }
    }

    /**
     * Resolves a page URL and plays it, as parseVideoUrl does.
     */
    public void startPlayTask(PlayerView mPlayerView, MediaItem item, String url, boolean playWhenReady) {
        parseVideoUrl(mPlayerView, item, url, playWhenReady);
    }

    /**
     * With clear, empties both playlist and history before appending, so the back stack does not
     * point into an old list. Null or empty media returns before anything is cleared, so the old
     * list survives. Entries that are null or not BannerItem are dropped.
     */
    public void setPlaylist(List<MediaItem> media, boolean clear) {
        if (media == null || media.isEmpty()) {
            return;
        }
        if (clear) {
            if (playlist != null) {
                playlist.clear();
            }
            if (history != null && history.items != null) {
                history.items.clear();
            }
        }
        // Example with an empty playlist and media [A, B, A2] where A2 equals A: A is taken by the
        // empty-copy branch, B is not found and is appended, and A2 matches A and is skipped.
        for (MediaItem mediaItem : media) {
            if (mediaItem != null && mediaItem instanceof BannerItem) {
                BannerItem bannerItem = (BannerItem) mediaItem;
                // The copy is rebuilt for each incoming item. An item is appended only if no equal
                // item is present and the add into the copy returns true. An empty
                // playlist always accepts the item.
                ArrayList<BannerItem> data = new ArrayList<>(0);
                if (playlist != null) {
                    data.addAll(playlist);
                }
                boolean shouldAdd = false;
                if (!data.isEmpty()) {
                    boolean isContain = false;
                    if (playlist != null && !playlist.isEmpty()) {
                        for (BannerItem item3 : playlist) {
                            if (item3 != null && item3.equals(bannerItem)) {
                                isContain = true;
                                break;
                            }
                        }
                    }
                    // ArrayList.add always returns true, so in practice the decision rests on
                    // isContain alone.
                    shouldAdd = !isContain && data.add(bannerItem);
                } else {
                    shouldAdd = true;
                }
                if (shouldAdd) {
                    playlist.add(bannerItem);
                }
            }
        }
    }


    /**
     * Removes only the first entry equal to item. currentItem and history are left as they are, so
     * if the current title is gone, playNext in mode 1 restarts from the first entry.
     */
    public void removeFromPlaylist(BannerItem item) {
        if (item == null) {
            return;
        }

        if (playlist != null && !playlist.isEmpty()) {
            playlist.remove(item);
            LogUtils.error("playList ------------ " + ArrayUtils.describe(playlist));
        }

    }

    /**
     * Returns the live list rather than a copy, and null instead of an empty list.
     */
    public List<BannerItem> getPlaylist() {
        if (playlist != null && !playlist.isEmpty()) {
            return playlist;
        }
        return null;
    }

    /**
     * Starts a section's item, either after the ad or directly from loadAd with a null view. A
     * null section returns before the loading indicator is shown. Otherwise the playlist and
     * history are replaced with the section's items and item is cast to BannerItem. A known
     * videoUrl plays at once, a pageUrl is resolved by parseVideoUrl, and failing both the
     * section's navigation is loaded for a URL. With no navigation either, callback gets
     * onFailure.
     */
    public final void loadVideoAfterAd(PlayerView mPlayerView, MediaItem item, Section section) {
        LogUtils.debug("-------------------loadVideoAfterAd----------------- " + section);
        if (section == null) {
            return;
        }
        LogUtils.debug("-------------------loadVideoAfterAd----------------- ");
        // Each branch below either turns the indicator off itself or passes to parseVideoUrl,
        // which does.
        ParcelHelper.setLoading(MainActivity.instance, true);

        AnalyticsTracker.getInstance().logEvent("event_play_tube");

        NavigationContext navigationInfo = section.navigation;
        List<MediaItem> data = ParcelHelper.extractItems(section);
        // clear is true, so the history of the previous section is dropped as well.
        setPlaylist(data, true);
        LogUtils.error("PlayList ---------onLoadSuccess-----item--- " + (data != null ? data.size() : " empty "));
        LogUtils.error("navigationInfo ---------onLoadSuccess-------- " + ArrayUtils.describe(navigationInfo));
        BannerItem mediaBean = (BannerItem) item;
        if (TextUtils.isEmpty(mediaBean.videoUrl)) {
            if (!TextUtils.isEmpty(mediaBean.pageUrl)) {
                parseVideoUrl(mPlayerView, item, mediaBean.pageUrl, true);
            } else {
                if (navigationInfo != null) {
                    // onStatus counts as failure whatever success says. onData expects an
                    // ObjectHolder whose obj is the URL string, and an empty string also fails.
                    NavigationLoader navigationLoader = new NavigationLoader(navigationInfo, item.album, new StatusCallback() {

                        @Override
                        public void onStatus(boolean success, String result) {
                            LogUtils.error("result ---------onLoadFail----000---- " + result);
                            ParcelHelper.setLoading(MainActivity.instance, false);
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onData(boolean success, Object data) {

                            ObjectHolder shelfInfos = (ObjectHolder) data;
                            LogUtils.error("shelfInfos ---------onLoadSuccess---000----- " + shelfInfos.getType() + " :::: " + shelfInfos.getObj());
                            String itemUrl = (String) shelfInfos.getObj();
                            if (!TextUtils.isEmpty(itemUrl)) {
                                parseVideoUrl(mPlayerView, item, itemUrl, true);
                            } else {
                                ParcelHelper.setLoading(MainActivity.instance, false);
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        }
                    });
                    navigationLoader.load(false);
                } else {
                    ParcelHelper.setLoading(MainActivity.instance, false);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        } else {
            // A known videoUrl skips resolution. It is set with false as the third argument, and
            // this path does not call callback.onSuccess.
            ParcelHelper.setLoading(MainActivity.instance, false);
            ParcelHelper.getController().setMediaSource(mPlayerView, mediaBean.videoUrl, false);
            status = STATUS_PLAYING;
            currentItem = mediaBean;
            updateMediaSession(status, currentItem);
        }
    }

    /**
     * Pauses the current player, then asks the manager for an interstitial. If none is returned or
     * it is not loaded yet, playback continues straight away. Otherwise the ad is shown and item
     * and section are handed to AdClosedHandler with a null view.
     */
    public void loadAd(final PlayerView mPlayerView, final MediaItem item, final Section section) {
        ParcelHelper.getController().pause();
        final MainActivity activity = MainActivity.instance;
        InterstitialAdWrapper interstitialAd = InterstitialAdManager.getInstance().loadInterstitial(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        LogUtils.debug("ad-------------------loadAd ----------------- " + (interstitialAd != null ? interstitialAd + " ::::: " + interstitialAd.isLoaded() : ""));
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            LogUtils.debug("ad-------------------loadAd  fail ----------------- ");
            loadVideoAfterAd(null, item, section);
        } else {
            interstitialAd.show();
            interstitialAd.setCallback(new AdClosedHandler(this, activity, null, item, section));
        }
    }

    /**
     * Resolves a page URL to a stream and plays it. url is first stored as the item's pageUrl,
     * then ErrorRenderer.refresh runs in doInBackground. onPostExecute saves the related videos,
     * takes the first non-empty URL from the extracted map, plays it and records it as the item's
     * videoUrl. A null item or empty url only hides the loading indicator.
     */
    public void parseVideoUrl(final PlayerView mPlayerView, final MediaItem item, String url, final boolean playWhenReady) {
        if (item == null) {
            ParcelHelper.setLoading(MainActivity.instance, false);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (item instanceof BannerItem) {
                ((BannerItem) item).pageUrl = url;
            }
            AsyncRunner.execute(new AsyncRunner.BackgroundTask<Object>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                    ParcelHelper.setLoading(MainActivity.instance, false);
                    AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "parse", "fail");

                }

                @Override
                public Object doInBackground() throws Throwable {
                    try {
                        ErrorRenderer extractor = new ErrorRenderer(url, null);
                        return extractor.refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(R.string.tip_network_error);
                        ParcelHelper.setLoading(MainActivity.instance, false);
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Object result) {
                    // The indicator is hidden before the result is inspected, so every outcome
                    // below leaves it off.
                    ParcelHelper.setLoading(MainActivity.instance, false);
                    if (result != null) {
                        try {
                            // A result that is not a PlaylistContainer throws ClassCastException.
                            // The outer catch only prints it, so callback hears nothing.
                            PlaylistContainer useInfo = (PlaylistContainer) result;
                            try {
                                setRecommended(ParcelHelper.toBannerItems(useInfo.videos));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SearchResults parsedVideo = useInfo.results;
                            if (parsedVideo != null) {
                                final HashMap<String, String> urlList = ParcelHelper.extractUrlMap(parsedVideo);
                                if (urlList != null) {
                                    LogUtils.debug("parseInfo -------------- " + ArrayUtils.describe(urlList));
                                    // An empty map with an error message shows that message and
                                    // fails. An empty map without a message falls into the else
                                    // branch, finds no URL and also fails.
                                    if (urlList.size() == 0 && parsedVideo.errorItem != null && !TextUtils.isEmpty(parsedVideo.errorItem.message)) {
                                        LogUtils.debug("ErrorInfo -------------- " + parsedVideo.errorItem.message);
                                        if (!TextUtils.isEmpty(parsedVideo.errorItem.message)) {
                                            ToastUtils.showMessage(" " + parsedVideo.errorItem.message);
                                        }
                                        if (callback != null) {
                                            callback.onFailure();
                                        }
                                    } else {
                                        // HashMap iteration order is unspecified, so when several
                                        // non-empty URLs exist, which one wins is not fixed.
                                        String parsedUrl = null;
                                        if (!urlList.isEmpty()) {
                                            Collection<String> itemTwo = urlList.values();
                                            if (itemTwo != null && !itemTwo.isEmpty()) {
                                                for (String value : itemTwo) {
                                                    if (!TextUtils.isEmpty(value)) {
                                                        parsedUrl = value;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(parsedUrl)) {
                                            AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "parse", "success");
                                            // !playWhenReady is passed through, while status is
                                            // set to STATUS_PLAYING either way.
                                            ParcelHelper.getController().setMediaSource(mPlayerView, parsedUrl, !playWhenReady);
                                            if (item instanceof BannerItem) {
                                                ((BannerItem) item).videoUrl = parsedUrl;
                                            }
                                            status = STATUS_PLAYING;
                                            currentItem = (BannerItem) item;
                                            updateMediaSession(status, currentItem);
                                            if (callback != null) {
                                                callback.onSuccess();
                                            }
                                        } else {
                                            if (callback != null) {
                                                callback.onFailure();
                                            }
                                            LogUtils.debug("Error -------------- urlList is empty");
                                        }
                                    }
                                } else if (callback != null) {
                                    callback.onFailure();
                                }
                            } else if (callback != null) {
                                callback.onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A null result logs, counts and toasts, but does not call callback.
                        AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "parse", "error");
                        ToastUtils.showToast(R.string.parse_error_message);
                        LogUtils.error("---------- result is null ---------------- ");
                    }
                }
            });
        } else {
            ParcelHelper.setLoading(MainActivity.instance, false);
        }
    }

    /**
     * All three STATUS_ values read the player, so only an out-of-range status returns 0. Reading
     * also pushes the position to controller.progressListener. An IllegalStateException from the player
     * yields 0.
     */
    public long getPosition() {
        long mPosition = 0;
        if (status == STATUS_PLAYING || status == STATUS_PAUSE || status == STATUS_NONE) {
            try {
                ExoPlayerController controller = ParcelHelper.getController();
                if (controller.player != null) {
                    if (controller.progressListener != null) {
                        // The listener gets its own read of the position, separate from the value
                        // returned, on every call including each updateMediaSession.
                        controller.progressListener.onProgress(controller.player.getCurrentPosition());
                    }
                    mPosition = controller.player.getCurrentPosition();
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
                mPosition = 0;
            }
        }
        return mPosition;
    }
}
