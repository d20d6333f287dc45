package app.measurement2;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A config content provider's uri and the resolver to read its key/value rows with.
 */
public final class CursorSource {
    public static final String[] columns = {"key", "value"};
    public final ContentResolver db;
    public final Uri table;

    public CursorSource(ContentResolver db, Uri table) {
        this.db = db;
        this.table = table;
    }
}
