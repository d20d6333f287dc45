/*
 * Adapts EventQueue.dropTable to a transform: apply treats its argument as the SQLite database,
 * drops the table named at construction, and returns null.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class TableDropFunction implements ThrowingTransform {
    public final EventQueue helper;
    public final String tableName;

    public TableDropFunction(EventQueue helper, String tableName) {
        this.helper = helper;
        this.tableName = tableName;
    }

    @Override
    public final Object apply(Object param2) {
        EventQueue.dropTable((SQLiteDatabase) param2, tableName);
        return null;
    }
}
