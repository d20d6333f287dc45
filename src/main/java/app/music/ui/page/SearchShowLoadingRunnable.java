/*
 * Switches the search page to status 1 and reruns the search for its current keyword. loadStatus
 * must already be set, since it is used without a null check.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.SearchFragment;

public class SearchShowLoadingRunnable implements Runnable {
    public final SearchFragment searchFragment;

    public SearchShowLoadingRunnable(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void run() {
        searchFragment.loadStatus.showStatus(1);
        searchFragment.search(searchFragment.keyword);
    }
}
