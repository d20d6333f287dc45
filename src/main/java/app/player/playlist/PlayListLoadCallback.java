/*
 * Handles the result of loading a playlist for one item. onStatus only logs failures. onData
 * expects an ObjectHolder, and when it holds a Section, it stops current playback, turns the
 * section into media items and installs them as the playlist. It then starts the chosen item by
 * direct stream URL, by page URL resolution, or by loading the section's navigation with a
 * ShelfInfoCallback.
 */
package app.player.playlist;

import android.text.TextUtils;

import app.callbacks.StatusCallback;
import lib.debug.util.ArrayUtils;
import app.config4.BannerItem;
import app.config4.MediaItem;
import app.explore.feed.NavigationLoader;
import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

import lib.player.ui.ParcelHelper;

import java.util.List;

import model.NavigationContext;
import model.ObjectHolder;
import model.section.Section;

public class PlayListLoadCallback implements StatusCallback {
    public final PlaybackManager player;
    /**
     * The item to start once the playlist is in place.
     */
    public final BannerItem mediaBean;

    public PlayListLoadCallback(PlaybackManager playbackManager, BannerItem mediaBean) {
        this.player = playbackManager;
        this.mediaBean = mediaBean;
    }

    @Override
    public void onStatus(boolean checked, String result) {
        LogUtils.error("result ---------onLoadFail----000---- " + result);
    }

    @Override
    public void onData(boolean checked, Object data) {
        // The data must be an ObjectHolder, or this cast throws.
        final ObjectHolder holder = (ObjectHolder) data;
        LogUtils.error(StringHelper.builder("shelfInfos ---------onLoadSuccess---000----- ").append(holder.getType()).append(" :::: ").append(holder.getObj()).toString());
        // Any payload other than a Section is ignored, and nothing is stopped or started.
        if (holder.getObj() != null && holder.getObj() instanceof Section) {
            Section section = (Section) holder.getObj();
            if (section != null) {
                // Playback is stopped before the playlist is replaced.
                ParcelHelper.getInstance().stop();
                NavigationContext navigation = section.navigation;
                List<MediaItem> list = ParcelHelper.toMediaItems(section);
                player.setPlaylist(list, true);
                LogUtils.error("PlayList ---------onLoadSuccess-----item--- "
                        + (list != null ? StringHelper.builder("").append(list.size()).toString() : " empty "));
                LogUtils.error("navigationInfo ---------onLoadSuccess-------- " + ArrayUtils.describe(navigation));
                // Start order: a stream URL plays at once. Otherwise the page URL is resolved.
                // Otherwise the section's navigation is resolved. With none of these, nothing
                // starts.
                if (TextUtils.isEmpty(mediaBean.videoUrl)) {
                    if (!TextUtils.isEmpty(mediaBean.pageUrl)) {
                        player.parseVideoUrl(null, mediaBean, mediaBean.pageUrl, true);
                    } else if (navigation != null) {
                        new NavigationLoader(navigation, mediaBean.album, new ShelfInfoCallback(player, mediaBean))
                                .load(false);
                    }
                } else {
                    ParcelHelper.getInstance().play(null, mediaBean.videoUrl, true);
                    // On the direct-URL route, this callback sets the status, current item and
                    // media session itself.
                    player.status = PlaybackManager.STATUS_PLAYING;
                    player.currentItem = mediaBean;
                    player.updateMediaSession(PlaybackManager.STATUS_PLAYING, mediaBean);
                }
                StringHelper.appendAndLog(StringHelper.builder("currentMediaBean -------00---------- "), player.currentItem.title);
            }
        }
    }


}
