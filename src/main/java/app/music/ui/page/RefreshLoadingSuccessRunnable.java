/*
 * Posts the load-finished state: it switches the refresh fragment's loading controller to status 2
 * when one exists, then logs the resulting status.
 */
package app.music.ui.page;

import com.easy.music.seaplayer.fragment.RefreshFragment;

import app.new_.util.const_.LogUtils;
import app.text.StringHelper;

public class RefreshLoadingSuccessRunnable implements Runnable {
    public final RefreshFragment refreshFragment;

    public RefreshLoadingSuccessRunnable(RefreshFragment refreshFragment) {
        this.refreshFragment = refreshFragment;
    }

    @Override
    public void run() {
        if (refreshFragment.loadingController != null) {
            refreshFragment.loadingController.showStatus(2);
        }

        // With no controller, an empty string is logged in place of the status.
        LogUtils.debug(StringHelper.newBuilderWith("loadingSuccess -------------- ").append(refreshFragment.loadingController != null ? refreshFragment.loadingController.status : "").toString());
    }
}
