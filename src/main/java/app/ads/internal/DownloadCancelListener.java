/*
 * Dialog click listener that cancels the controller's download with a fixed message.
 */
package app.ads.internal;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final DownloadController controller;

    public DownloadCancelListener(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button cancels.
        this.controller.cancel("User canceled the download.");
    }
}
