package app.tasks.parcel;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on a given looper, the base of the SDK parts' handlers.
 */
public class HandlerBase extends Handler {
  public HandlerBase(Looper looper) {
    super(looper);
  }

  public HandlerBase(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
}
