/*
 * Handles a load result for the search page in one of two modes. In search mode the holder is
 * passed to the fragment's search-result parser. Otherwise it is routed like a clicked item: a
 * section result triggers an ad load plus section handling, and any other result opens either an
 * artist page or a detail page. Failures hide the progress bar and show a parse-error toast.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.ArtistFragment;
import com.easy.music.seaplayer.fragment.SearchFragment;
import com.easy.music.seaplayer.fragment.SecondFragment;

import app.config4.MediaItem;
import app.callbacks.StatusCallback;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.LogUtils;
import app.util.ToastUtils;
import app.util.ParcelHelper;
import model.ObjectHolder;
import model.section.Section;

public class SearchResultCallback implements StatusCallback {
    public final SearchFragment searchFragment;
    /**
     * Chosen at construction and fixed for the callback's life, so one instance always handles
     * either search results or item clicks, never both.
     */
    public final boolean isSearch;
    public final MediaItem pageBean;

    public SearchResultCallback(SearchFragment searchFragment, boolean isSearch, MediaItem pageBean) {
        this.searchFragment = searchFragment;
        this.isSearch = isSearch;
        this.pageBean = pageBean;
    }

    @Override
    public void onStatus(boolean statusCode, String message) {
        searchFragment.showProgressBar(false);
        // Unlike the other page callbacks, a failure here also informs the user with a toast.
        ToastUtils.showToast(R.string.parse_error_message);
        LogUtils.error("loadNext -------onLoadFail-------- " + message);
    }

    @Override
    public void onData(boolean statusCode, Object data) {
        LogUtils.error("loadNext --------onLoadSuccess------- " + data);
        try {
            if (!isSearch) {
                ObjectHolder holder = (ObjectHolder) data;
                LogUtils.error("loadNext --------onLoadSuccess----type--- " + holder.getType());
                if (holder.getObj() != null && holder.getObj() instanceof Section) {
                    Section section = (Section) holder.getObj();
                    PlaybackManager.getInstance().loadAd(null, pageBean, section);
                    ParcelHelper.handleSection(searchFragment.getContext(), pageBean);
                } else {
                    MediaItem tempBean = ParcelHelper.parseMediaItem(pageBean.album, holder);
                    LogUtils.error("loadNext --------onLoadSuccess------- " + tempBean);
                    if (tempBean != null) {
                        // Holder type 89 opens an ArtistFragment. All other types open a
                        // SecondFragment that reuses the search fragment's data loader.
                        if (89 == holder.getType()) {
                            ArtistFragment fragment = new ArtistFragment(tempBean);
                            searchFragment.goToFragment(fragment);
                        } else {
                            SecondFragment fragment = new SecondFragment(tempBean, searchFragment.dataLoader);
                            searchFragment.goToFragment(fragment);
                        }
                    }
                }
            } else {
                // The data must be an ObjectHolder, or the cast throws into the catch below and
                // nothing is parsed.
                SearchFragment.parseSearchResult(searchFragment, false, (ObjectHolder) data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after both modes and after any caught exception, so the spinner never stays up
        // after data arrives.
        searchFragment.showProgressBar(false);
    }
}
