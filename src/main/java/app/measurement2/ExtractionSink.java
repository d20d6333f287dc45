package app.measurement2;

import android.net.Uri;

/**
 * Builds the config content uri that a package's flags are read from.
 */
public final class ExtractionSink {
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/".concat(Uri.encode(packageName)));
    }
}
