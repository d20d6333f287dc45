/*
 * Binds a database, a key and a task so the task can be queued as a Runnable; run() passes the
 * database and key to the task unchanged, on whatever thread runs it.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/** Runs a DatabaseTask on the database with its key. */
public class DatabaseRunnable implements Runnable {
    public final SQLiteDatabase database;
    public final String key;
    public final DatabaseTask task;

    public DatabaseRunnable(SQLiteDatabase database, String key, DatabaseTask task) {
        this.database = database;
        this.key = key;
        this.task = task;
    }

    @Override
    public void run() {
        task.execute(database, key);
    }
}
