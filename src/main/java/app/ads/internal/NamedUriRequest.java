/*
 * Parser exception holding only a message, flagged as not-malformed content of the media data
 * type.
 */
package app.ads.internal;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

public final class NamedUriRequest extends ParserException {
    public NamedUriRequest(String str, Uri uri) {
        super(str, null, false, C.DATA_TYPE_MEDIA);
    }
}
