/*
 * Handles the result of a load started from an OtherBaseFragment. Either outcome hides the
 * progress bar through OtherBaseFragment.updateProgressBar, and a failure is only logged. On
 * success a Section goes to PlaybackManager.loadAd with the starting item. Any other result
 * becomes a MediaItem that opens a SecondFragment, which shares the fragment's page loader.
 */
package app.music.ui.page;

import app.callbacks.StatusCallback;
import app.config4.MediaItem;
import app.explore.feed.NavigationLoader;
import app.new_.util.const_.LogUtils;
import app.player.playlist.PlaybackManager;
import app.util.ParcelHelper;

import com.easy.music.seaplayer.fragment.OtherBaseFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

import model.ObjectHolder;
import model.section.Section;

public class PageLoadCallback implements StatusCallback {
    public final OtherBaseFragment fragment;
    public final MediaItem args;

    public PageLoadCallback(OtherBaseFragment fragment, MediaItem args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public void onStatus(boolean status, final String info) {
        OtherBaseFragment.updateProgressBar(fragment, false);
        LogUtils.error("loadNext -------onLoadFail-------- " + info);
    }

    @Override
    public void onData(boolean status, final Object data) {
        LogUtils.error("loadNext --------onLoadSuccess------- " + data);
        OtherBaseFragment.updateProgressBar(fragment, false);
        try {
            // A result that isn't an ObjectHolder, or any exception below, is caught and printed,
            // so no page opens.
            ObjectHolder holder = (ObjectHolder) data;
            LogUtils.error("loadNext --------onLoadSuccess----type--- " + holder.getType());
            if (holder.getObj() != null && holder.getObj() instanceof Section) {
                PlaybackManager.getInstance().loadAd(null, args, (Section) holder.getObj());
            } else {
                // A null item leaves the current page as it is.
                MediaItem item = ParcelHelper.parseMediaItem(args.album, holder);
                if (item != null) {
                    NavigationLoader loader = fragment.pageLoader;
                    SecondFragment toFragment = new SecondFragment(item, loader);
                    fragment.goToFragment(toFragment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
