/*
 * Adapts a database task to ThrowingTransform. When applied to an open SQLiteDatabase, it queues a
 * DatabaseRunnable carrying that database, the stored key and the task on the event queue's
 * executor, then returns null at once.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransform implements ThrowingTransform {
    public final EventQueue eventQueue;
    public final DatabaseTask task;
    public final String key;

    public DatabaseTransform(EventQueue eventQueue, DatabaseTask task, String str) {
        this.eventQueue = eventQueue;
        this.task = task;
        this.key = str;
    }

    @Override
    public final Object apply(Object databaseObj) {
        EventQueue eventQueue = this.eventQueue;
        DatabaseTask databaseTask = this.task;
        String str = this.key;
        // Any input that is not a SQLiteDatabase throws ClassCastException here, before anything
        // is queued.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) databaseObj;
        eventQueue.executor.execute(new DatabaseRunnable(sQLiteDatabase, str, databaseTask));
        return null;
    }
}
