/*
 * Loader callback that holds a PlaybackManager and an item. When data arrives, it reads a URL
 * string from the ObjectHolder and passes it to parseVideoUrl with no player view and playback
 * requested. Status reports are only logged and an empty URL is ignored, so neither hides a
 * loading indicator nor calls the manager's failure callback.
 */
package app.player.playlist;

import android.text.TextUtils;

import app.callbacks.StatusCallback;
import app.config4.MediaItem;
import app.new_.util.const_.LogUtils;
import model.ObjectHolder;

public class ShelfInfoCallback implements StatusCallback {

    public final PlaybackManager manager;
    public final MediaItem item;

    public ShelfInfoCallback(PlaybackManager manager, MediaItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onStatus(boolean success, String result) {
        LogUtils.error("result ---------onLoadFail----000---- " + result);
    }

    @Override
    public void onData(boolean success, Object data) {
        ObjectHolder shelfInfos = (ObjectHolder) data;
        LogUtils.error("shelfInfos ---------onLoadSuccess---000----- " + shelfInfos.getType() + " :::: " + shelfInfos.getObj());
        String url = (String) shelfInfos.getObj();
        if (!TextUtils.isEmpty(url)) {
            manager.parseVideoUrl(null, item, url, true);
        }
    }

}
