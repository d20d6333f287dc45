/*
 * Async step that ignores its input and returns an already-completed future. The future holds the
 * string map that AppSettings.fromUri builds from the stored URI.
 */
package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.net.Uri;

import app.ads.internal.ListenableFuture;
import app.ads.internal.AsyncFunction;

import java.util.Map;
import app.ads.util.Preconditions;

public final class UriMapper implements AsyncFunction<Object, Map<String, String>> {
    public final Uri uri;
    public UriMapper(AppSettings adSettings, Uri uri) {
        this.uri = uri;
    }

    @Override
    public final ListenableFuture<Map<String, String>> apply(Object obj) {
        return Preconditions.immediateFuture(AppSettings.fromUri(this.uri));
    }
}
