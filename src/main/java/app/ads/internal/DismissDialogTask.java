package app.ads.internal;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer task that dismisses a dialog and then cancels its timer.
 */
public final class DismissDialogTask extends TimerTask
{
    public final AlertDialog dialog;
    public final Timer timer;

    @Override
    public final void run() {
        this.dialog.dismiss();
        // Cancelling the timer stops any later scheduled runs and ends the timer thread after this
        // run.
        this.timer.cancel();
    }

    public DismissDialogTask(AlertDialog alertDialog, Timer timer) {
        this.dialog = alertDialog;
        this.timer = timer;
    }
}
