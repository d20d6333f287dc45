package ads.signals;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.client.connect.Analytics;

/** Base for remote service clients; passes null as the last superclass argument. */
public abstract class BaseClient<T extends IInterface> extends Analytics<T> {
  /**
   * All five arguments reach the superclass unchanged, GRAVITY as its third argument.
   */
  public BaseClient(
      Context context,
      Looper looper,
      int GRAVITY,
      Analytics.ConnectionProgress callbacks,
      Analytics.FailureCallback failedListener) {
    super(context, looper, GRAVITY, callbacks, failedListener, null);
  }
}
