/*
 * Keeps one SQLite table, messages, of typed parcel-byte entries: writeEntry adds a row,
 * takeEntries reads the oldest rows in rowid order, rebuilds them as parcelables and deletes every
 * row it read, and clearAll empties the table. The anonymous SQLiteOpenHelper creates the table
 * the first time the database is opened, which happens on the first getWritableDatabase call.
 * writeEntry, takeEntries and clearAll each call requireSetup first, and each logs an
 * SQLiteException instead of throwing it.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The service client's local store: events (type 0), user properties (1) and markers (3) written
 * here as parcel bytes while they are on their way to the service, in the database
 * google_app_measurement_local.db.
 */
public final class LocalDataStore extends InitializableComponent2 {
    public final SQLiteOpenHelper helper;

    public LocalDataStore(AppComponent3 owner) {
        super(owner);
        this.helper = new SQLiteOpenHelper(owner.context, "google_app_measurement_local.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Rows get SQLite's implicit rowid, which takeEntries uses both for oldest-first
                // order and for deletion.
                db.execSQL("CREATE TABLE IF NOT EXISTS messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Stores one entry; false when the database can't be written. */
    public final boolean writeEntry(int type, byte[] entry) {
        requireSetup();
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("entry", entry);
        try {
            // insert returns -1 on a failed insert rather than throwing, so both that case and a
            // thrown SQLiteException give false.
            return helper.getWritableDatabase().insert("messages", null, values) != -1;
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue("Error writing entry to local database", e);
            return false;
        }
    }

    /**
     * Takes up to max stored entries out of the store, oldest first: events (type 0) as EventInfo,
     * user properties (1) as UploadInfo, conditional properties (2) as ConditionalUserProperty;
     * markers and unreadable entries are dropped.
     */
    public final List<AbstractSafeParcelable> takeEntries(int max) {
        requireSetup();
        List<AbstractSafeParcelable> result = new ArrayList<>();
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // -1 means no row was read, as when the table is empty or max is 0, and then nothing
            // is deleted.
            long lastId = -1;
            try (Cursor cursor = db.query("messages", new String[]{"rowid", "type", "entry"}, null, null, null, null,
                    "rowid asc", String.valueOf(max))) {
                while (cursor.moveToNext()) {
                    // lastId is taken before parsing, so rows whose bytes fail to parse, or whose
                    // type is not 0, 1 or 2, still count as read and are deleted with the rest.
                    lastId = cursor.getLong(0);
                    int type = cursor.getInt(1);
                    byte[] entry = cursor.getBlob(2);
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(entry, 0, entry.length);
                        // unmarshall leaves the position at the end of the data, so it is rewound
                        // to 0 for createFromParcel to read from the start.
                        parcel.setDataPosition(0);
                        if (type == 0) {
                            result.add(EventInfo.CREATOR.createFromParcel(parcel));
                        } else if (type == 1) {
                            result.add(UploadInfo.CREATOR.createFromParcel(parcel));
                        } else if (type == 2) {
                            result.add(ConditionalUserProperty.CREATOR.createFromParcel(parcel));
                        }
                    } catch (RuntimeException e) {
                        getLogger().errorLogger.log("Failed to load entry from local database");
                    } finally {
                        parcel.recycle();
                    }
                }
            }
            if (lastId >= 0) {
                // Runs after the cursor is closed and removes the rows just read, which are the
                // lowest rowids. Example: rows 5, 6 and 7 with max 2 read 5 and 6, delete rowid <=
                // 6 and leave 7 for the next call. If the query throws, nothing is deleted.
                db.delete("messages", "rowid <= ?", new String[]{String.valueOf(lastId)});
            }
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue("Error reading entries from local database", e);
        }
        return result;
    }

    public final void clearAll() {
        requireSetup();
        try {
            helper.getWritableDatabase().delete("messages", null, null);
        } catch (SQLiteException e) {
            getLogger().errorLogger.logWithValue("Error resetting local analytics data", e);
        }
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
