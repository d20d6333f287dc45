package app.ads.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.Executor;

import app.ads.util.Preconditions;

/**
 * The queue of tracking pings kept in a database until they can be sent: each queued job runs on
 * the executor against the writable database (submit/post were enqueue under other names).
 */
public final class EventQueue extends SQLiteOpenHelper {
    public static final String TABLE = "queued_pings";
    public final Executor executor;

    public EventQueue(Context context, Executor executor) {
        super(context, "AdPingQueue.db", null, 1);
        this.executor = executor;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (timestamp INTEGER, ad_unit_id TEXT, url TEXT, mode INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Runs the job on the executor with the writable database; a failure is logged. */
    @SuppressWarnings("unchecked")
    public final void enqueue(final ThrowingTransform job) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    job.apply(getWritableDatabase());
                } catch (Exception e) {
                    Preconditions.logError("Ping queue job failed.", e);
                }
            }
        });
    }

    /** Hands the database to the setup callback (SqliteSetupFunction runs it as a queue job). */
    public static void configure(SQLiteDatabase db, SetupCallback callback) {
        callback.onSetup(db);
    }

    /** Drops the queued pings of one ad (its ad unit / request id). */
    public static void dropTable(SQLiteDatabase db, String adUnitId) {
        db.delete(TABLE, "ad_unit_id = ?", new String[] {adUnitId});
    }
}
