/*
 * Builds an in-memory SQLite database with the two offline signal tables and runs
 * OfflineSignalDbTask.apply on it, using a ServiceComponents over the test application. One test
 * seeds only statistics and checks that both request counters are zeroed while the last success
 * time stays. The other stores one unreadable signal row and checks the contents table is still
 * emptied.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An offline signals upload resets the request counters it reported. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSignalDbTaskTest {

    @Test
    public void anUploadResetsTheCountersButKeepsTheLastSuccessTime() {
        // A null path gives an in-memory database, so each test starts from nothing.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        db.execSQL("INSERT INTO offline_signal_statistics VALUES ('total_requests', 5),"
                + " ('failed_requests', 2), ('last_successful_request_time', 700)");
        ServiceComponents components = new ServiceComponents(RuntimeEnvironment.getApplication(),
                new VersionInfo2(12, 3, true), new AdListener4(), null);

        new OfflineSignalDbTask(components).apply(db);

        assertEquals(0, count(db, "SELECT value FROM offline_signal_statistics WHERE statistic_name = 'total_requests'"));
        assertEquals(0, count(db, "SELECT value FROM offline_signal_statistics WHERE statistic_name = 'failed_requests'"));
        // No stored signal was a success, so the last success time stays.
        assertEquals(700, count(db, "SELECT value FROM offline_signal_statistics"
                + " WHERE statistic_name = 'last_successful_request_time'"));
    }

    @Test
    public void anUploadDeletesTheStoredSignalRowsEvenOneThatCannotBeRead() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_signal_contents (serialized_proto_data BLOB)");
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        ContentValues row = new ContentValues();
        // A length-delimited field that claims 5 bytes but has none: not a readable signal.
        row.put("serialized_proto_data", new byte[]{0x0A, 0x05});
        db.insert("offline_signal_contents", null, row);
        ServiceComponents components = new ServiceComponents(RuntimeEnvironment.getApplication(),
                new VersionInfo2(12, 3, true), new AdListener4(), null);

        new OfflineSignalDbTask(components).apply(db);

        // No rows are left, so the unreadable row was removed rather than skipped.
        assertEquals(0, count(db, "SELECT COUNT(*) FROM offline_signal_contents"));
    }

    /**
     * Despite its name, this returns whatever long sits in the first cell of the first row, a
     * statistic value or a COUNT(*). A query with no rows would make getLong throw.
     */
    private static long count(SQLiteDatabase db, String sql) {
        // try-with-resources closes the cursor even when the read throws.
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
