package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/** Sets up the ping queue's database (EventQueue.configure hands it the database). */
public interface SetupCallback {
  void onSetup(SQLiteDatabase db);
}
