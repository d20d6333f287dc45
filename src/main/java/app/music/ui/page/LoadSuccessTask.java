/*
 * Runnable that moves a fragment's loading controller to status 2 when the controller exists. It
 * then logs the status, or an empty string when there is no controller.
 */
package app.music.ui.page;

import app.new_.util.const_.LogUtils;

import com.easy.music.seaplayer.fragment.OtherBaseFragment;

public class LoadSuccessTask implements Runnable {

    public final OtherBaseFragment fragment;

    public LoadSuccessTask(OtherBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.loadingController != null) {
            // status 2: success
            fragment.loadingController.showStatus(2);
        }
        LogUtils.debug("loadingSuccess -------------- " + (fragment.loadingController != null ? (Object) Integer.valueOf(fragment.loadingController.status) : ""));
    }
}
