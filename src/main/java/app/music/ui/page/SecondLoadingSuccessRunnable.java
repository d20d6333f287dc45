/*
 * Switches the detail page's loading container to status 2 when one exists, then logs the
 * container's status, or an empty string if it is absent.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.SecondFragment;

import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

public class SecondLoadingSuccessRunnable implements Runnable {
    public final SecondFragment secondFragment;

    public SecondLoadingSuccessRunnable(SecondFragment secondFragment) {
        this.secondFragment = secondFragment;
    }

    @Override
    public void run() {
        if (secondFragment.loadingContainer != null) {
            secondFragment.loadingContainer.showStatus(2);
        }

        LogUtils.debug(StringHelper.newBuilderWith("loadingSuccess -------------- ").append(secondFragment.loadingContainer != null ? secondFragment.loadingContainer.status : "").toString());
    }
}
