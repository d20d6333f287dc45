/*
 * Runnable that sets a fragment's loading status to 1 and starts a new load through its
 * NavigationLoader.
 */
package app.music.ui.page;

import app.explore.feed.NavigationLoader;

import com.easy.music.seaplayer.fragment.OtherBaseFragment;

public class LoadingStartTask implements Runnable {
    public final OtherBaseFragment fragment;

    public LoadingStartTask(OtherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // status 1: loading
        fragment.loadingController.showStatus(1);
        // The fragment must be an ExploreFragment, or this cast throws.
        NavigationLoader loader = ((ExploreFragment) fragment).navigationLoader;
        if (loader != null) {
            loader.load(true);
        }
    }
}
