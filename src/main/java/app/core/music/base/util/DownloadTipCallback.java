/*
 * Starts a view intent for the add-on's store listing when the user confirms the tip; if no app
 * can handle the intent, the error is only printed.
 */
package app.core.music.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lxj.xpopup.impl.ConfirmPopupView;

/**
 * Confirm action of the "download add-on missing" tip: opens the add-on's store page.
 */
public class DownloadTipCallback implements ConfirmPopupView.ConfirmListener {
    public final Context context;

    public DownloadTipCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.video.downloader.freedownloader.media"));
        // The context may be an application context, and starting an activity from outside an
        // activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
