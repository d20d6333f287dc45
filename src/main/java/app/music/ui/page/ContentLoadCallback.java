/*
 * Handles the result of a load started from a SecondFragment. Either outcome hides the fragment's
 * progress bar, and a failure also shows a parse-error toast. On success a Section goes to
 * PlaybackManager; any other result becomes a MediaItem that opens an ArtistFragment or a new
 * SecondFragment, and the SecondFragment reuses the current fragment's loader.
 */
package app.music.ui.page;

import app.callbacks.StatusCallback;
import app.config4.MediaItem;
import app.explore.feed.NavigationLoader;
import app.new_.util.const_.LogUtils;
import app.util.ToastUtils;
import app.player.playlist.PlaybackManager;
import app.util.ParcelHelper;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.ArtistFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

import model.ObjectHolder;
import model.section.Section;

public class ContentLoadCallback implements StatusCallback {
    public final SecondFragment fragment;
    /**
     * The item that started the load: its album is passed on when the result is parsed, and the
     * item itself goes to loadAd with a Section.
     */
    public final MediaItem args;

    public ContentLoadCallback(SecondFragment fragment, MediaItem args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public void onStatus(boolean status, final String info) {
        fragment.showProgressBar(false);
        ToastUtils.showToast(R.string.parse_error_message);
        LogUtils.error("loadNext -------onLoadFail-------- " + info);
    }

    @Override
    public void onData(boolean status, final Object data) {
        LogUtils.error("loadNext --------onLoadSuccess------- " + data);
        fragment.showProgressBar(false);
        try {
            // A failed cast here, or any exception later in this block, is caught below and only
            // printed, so no page opens.
            ObjectHolder holder = (ObjectHolder) data;
            LogUtils.error("loadNext --------onLoadSuccess----type--- " + holder.getType());
            if (holder.getObj() != null && holder.getObj() instanceof Section) {
                PlaybackManager.getInstance().loadAd(null, args, (Section) holder.getObj());
            } else {
                // Runs only when the holder's object is null or not a Section. A null item leaves
                // the current page as it is.
                MediaItem item = ParcelHelper.parseMediaItem(args.album, holder);
                if (item != null) {
                    // Holder type 89 opens an ArtistFragment. Every other type opens a
                    // SecondFragment that shares this fragment's loader.
                    if (89 == holder.getType()) {
                        ArtistFragment toFragment = new ArtistFragment(item);
                        fragment.goToFragment(toFragment);
                    } else {
                        NavigationLoader loader = fragment.loader;
                        SecondFragment toFragment = new SecondFragment(item, loader);
                        fragment.goToFragment(toFragment);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
