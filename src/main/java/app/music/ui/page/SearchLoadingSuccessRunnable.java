/*
 * Switches the search fragment's load status view to status 2 when one exists, then logs the
 * status it now holds, or an empty string if there is none.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.SearchFragment;

import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

public class SearchLoadingSuccessRunnable implements Runnable {
    public final SearchFragment searchFragment;

    public SearchLoadingSuccessRunnable(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void run() {
        if (searchFragment.loadStatus != null) {
            searchFragment.loadStatus.showStatus(2);
        }

        LogUtils.debug(StringHelper.newBuilderWith("loadingSuccess -------------- ").append(searchFragment.loadStatus != null ? searchFragment.loadStatus.status : "").toString());
    }
}
