/*
 * Turns one RequestKey into a row of the EventQueue table when it is applied to an open
 * SQLiteDatabase, so the ping is queued in storage rather than sent.
 */
package app.ads.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Queues one tracking ping (time, ad, url, mode) in the ping queue's database. */
public final class TrackCallback implements ThrowingTransform<Object, Object> {
    public final EventQueue queue;
    public final RequestKey key;

    public TrackCallback(EventQueue queue, RequestKey key) {
        this.queue = queue;
        this.key = key;
    }

    /**
     * The argument must be a SQLiteDatabase, or the cast below throws ClassCastException; apply
     * returns null whatever happens.
     */
    @Override
    public final Object apply(Object database) {
        ContentValues values = new ContentValues();
        // Column names do not match the key's fields: url takes key.requestId and mode takes
        // key.attempt.
        values.put("timestamp", key.timestampMillis);
        values.put("ad_unit_id", key.adUnitId);
        values.put("url", key.requestId);
        values.put("mode", key.attempt);
        ((SQLiteDatabase) database).insert(EventQueue.TABLE, null, values);
        return null;
    }
}
