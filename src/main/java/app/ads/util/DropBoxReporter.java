package app.ads.util;

import android.content.Context;
import android.util.Log;

import lib.common.check.Checks;

public final class DropBoxReporter {

    private static final String LOG_TAG = "CrashUtils";

    // Failures are only logged; the result is always false.
    public static boolean reportToDropBox(Context context, Throwable throwable) {
        try {
            Checks.check(context);
            Checks.check(throwable);
            return false;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error adding exception to DropBox!", e);
            return false;
        }
    }
}
