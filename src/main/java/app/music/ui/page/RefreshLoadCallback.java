/*
 * Handles the result of a load started from a refreshable list page. A section result only
 * triggers an ad load for the clicked item. Any other result is parsed into a media item and opens
 * a detail page, except for artist-type sections. The progress bar is cleared on both success and
 * failure.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.RefreshFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

import app.config4.MediaItem;
import app.config4.SectionItem;
import app.callbacks.StatusCallback;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.LogUtils;
import app.util.ParcelHelper;
import model.ObjectHolder;
import model.section.Section;

public class RefreshLoadCallback implements StatusCallback {
    public final RefreshFragment refreshFragment;
    public final MediaItem bean;

    public RefreshLoadCallback(RefreshFragment refreshFragment, MediaItem bean) {
        this.refreshFragment = refreshFragment;
        this.bean = bean;
    }

    @Override
    public void onData(boolean statusCode, Object data) {
        LogUtils.error("loadNext --------onLoadSuccess------- " + data);
        try {
            ObjectHolder holder = (ObjectHolder) data;
            LogUtils.error("loadNext --------onLoadSuccess----type--- " + holder.getType());
            if (holder.getObj() != null && holder.getObj() instanceof Section) {
                Section section = (Section) holder.getObj();
                // Unlike the artist and search callbacks, no section handling or navigation
                // follows an ad load here.
                PlaybackManager.getInstance().loadAd(null, bean, section);
            } else {
                MediaItem tempBean = ParcelHelper.parseMediaItem(bean.album, holder);

                if (tempBean != null) {
                    LogUtils.error("loadNext --------tempBean----type--- " + (tempBean instanceof SectionItem));
                    // A parsed SectionItem whose page type is "MUSIC_PAGE_TYPE_ARTIST" opens
                    // nothing. Every other item, including non-section items, opens a
                    // SecondFragment backed by this fragment's page loader.
                    if (!(tempBean instanceof SectionItem) || !"MUSIC_PAGE_TYPE_ARTIST".equals(((SectionItem) tempBean).pageType)) {
                        SecondFragment fragment = new SecondFragment(tempBean, refreshFragment.pageLoader);
                        refreshFragment.goToFragment(fragment);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RefreshFragment.updateProgressBar(refreshFragment, false);
    }

    @Override
    public void onStatus(boolean statusCode, String message) {
        RefreshFragment.updateProgressBar(refreshFragment, false);
        LogUtils.error("loadNext -------onLoadFail-------- " + message);
    }
}
