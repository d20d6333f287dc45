/*
 * Loads a whole two-column table into a map: getValue queries the table and columns named by the
 * CursorSource, takes column 0 of each row as key and column 1 as value, and closes the cursor
 * before returning.
 */
package app.measurement2;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class CursorMapLoader implements ExecutorProvider {

    public final CursorSource source;

    @Override
    public final Object getValue() {
        CursorSource cursorSource = this.source;
        Cursor cursor = cursorSource.db.query(cursorSource.table, CursorSource.columns, null, null, null);
        // A null cursor and a query with zero rows both return the immutable empty map, never a
        // new mutable one.
        if (cursor == null) {
            return Collections.emptyMap();
        } else {
            Map rows;
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    return Collections.emptyMap();
                }

                // Up to 256 rows use an ArrayMap; larger results use a HashMap sized to the row
                // count with load factor 1.0, so it does not resize while filling.
                if (count <= 256) {
                    rows = new ArrayMap(count);
                } else {
                    rows = new HashMap(count, 1.0F);
                }

                while(cursor.moveToNext()) {
                    // If a key repeats, the value from the last row read wins.
                    rows.put(cursor.getString(0), cursor.getString(1));
                }
            } finally {
                cursor.close();
            }

            return rows;
        }
    }

    public CursorMapLoader(CursorSource source) {
        this.source = source;
    }
}
