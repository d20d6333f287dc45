package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/** Work on the event queue's database under a key (DatabaseTransform hands it to a DatabaseRunnable). */
public interface DatabaseTask {
    void execute(SQLiteDatabase database, String key);
}
