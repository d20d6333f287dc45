/*
 * Adapts event-queue setup to a transform: the input database is configured with the stored
 * callback, and null is always returned.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Configures the event queue on a given database.
 */
public final class SqliteSetupFunction implements ThrowingTransform {
  public final SetupCallback callback;

  public SqliteSetupFunction(SetupCallback callback) {
    this.callback = callback;
  }

  @Override
  public Object apply(Object input) {
    SetupCallback callback = this.callback;

    EventQueue.configure((SQLiteDatabase) input, callback);
    return null;
  }
}
