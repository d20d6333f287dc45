/*
 * Runs Preconditions checks on a context and a throwable but records the throwable nowhere. Any
 * exception those checks raise is caught and logged under the CrashUtils tag, not rethrown.
 */
package app.ads.util;

import android.content.Context;
import android.util.Log;


public final class DropBoxReporter {

    private static final String LOG_TAG = "CrashUtils";

    // Failures are only logged; the result is always false.
    public static boolean reportToDropBox(Context context, Throwable throwable) {
        try {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(throwable);
            return false;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error adding exception to DropBox!", e);
            return false;
        }
    }
}
