/*
 * Handles the result of a load started from an artist page and routes it. A section result
 * triggers an ad load for the page item and then section handling. Any other result is parsed into
 * a media item and opens either a new artist page or a detail page. Both callbacks hide the
 * fragment's progress bar, so the spinner clears whether the load fails or succeeds.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.ArtistFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

import app.config4.MediaItem;
import app.callbacks.StatusCallback;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.LogUtils;
import app.util.ParcelHelper;
import model.ObjectHolder;
import model.section.Section;

public class ArtistPageCallback implements StatusCallback {
    public final ArtistFragment artistFragment;
    public final MediaItem pageBean;

    public ArtistPageCallback(ArtistFragment artistFragment, MediaItem pageBean) {
        this.artistFragment = artistFragment;
        this.pageBean = pageBean;
    }

    @Override
    public void onStatus(boolean statusCode, String message) {
        // The failure path only hides the progress bar and logs the message; it does not navigate
        // or notify the user.
        artistFragment.showProgressBar(false);
        LogUtils.error("loadNext -------onLoadFail-------- " + message);
    }

    @Override
    public void onData(boolean statusCode, Object data) {
        LogUtils.error("loadNext --------onLoadSuccess------- " + data);
        try {
            ObjectHolder holder = (ObjectHolder) data;
            LogUtils.error("loadNext --------onLoadSuccess----type--- " + holder.getType());
            // When the holder carries a Section, the page item itself is passed on, and the
            // holder's type is not checked.
            if (holder.getObj() != null && holder.getObj() instanceof Section) {
                Section section = (Section) holder.getObj();
                PlaybackManager.getInstance().loadAd(null, pageBean, section);
                ParcelHelper.handleSection(artistFragment.getContext(), pageBean);
            } else {
                // A null parse result means no navigation happens at all, and only the progress
                // bar is cleared.
                MediaItem tempBean = ParcelHelper.parseMediaItem(pageBean.album, holder);
                LogUtils.error("loadNext --------onLoadSuccess------- " + tempBean);
                if (tempBean != null) {
                    // Holder type 89 opens another ArtistFragment. Every other type opens a
                    // SecondFragment that reuses this fragment's loader.
                    if (89 == holder.getType()) {
                        ArtistFragment fragment = new ArtistFragment(tempBean);
                        artistFragment.goToFragment(fragment);
                    } else {
                        SecondFragment fragment = new SecondFragment(tempBean, artistFragment.loader);
                        artistFragment.goToFragment(fragment);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        artistFragment.showProgressBar(false);
    }
}
