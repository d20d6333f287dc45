package app.ads.internal;

import android.net.Uri;

/**
 * Only the message is kept. The Uri is dropped.
 */
public final class NamedUriRequest extends SourceException {
    public NamedUriRequest(String str, Uri uri) {
        super(str);
    }
}
