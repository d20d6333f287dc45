/*
 * Switches the detail page's loading container to status 1 and, when a loader is present, starts a
 * load with false as its argument. The container must already exist, since it is used unchecked.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.SecondFragment;

public class SecondShowLoadingRunnable implements Runnable {
    public final SecondFragment secondFragment;

    public SecondShowLoadingRunnable(SecondFragment secondFragment) {
        this.secondFragment = secondFragment;
    }

    @Override
    public void run() {
        secondFragment.loadingContainer.showStatus(1);
        if (secondFragment.loader != null) {
            secondFragment.loader.load(false);
        }
    }
}
