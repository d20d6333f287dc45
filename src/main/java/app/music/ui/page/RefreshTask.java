/*
 * Runnable that sets a RefreshFragment's loading status to 1 and then calls its loadMore.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.RefreshFragment;

public class RefreshTask implements Runnable {
    public final RefreshFragment fragment;

    public RefreshTask(RefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // status 1: loading
        fragment.loadingController.showStatus(1);
        fragment.loadMore();
    }
}
