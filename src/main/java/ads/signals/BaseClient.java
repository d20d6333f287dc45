package ads.signals;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.client.connect.ServiceClient;

/** Base for remote service clients; passes null as the last superclass argument. */
public abstract class BaseClient<T extends IInterface> extends ServiceClient<T> {
  /**
   * All five arguments reach the superclass unchanged, GRAVITY as its third argument.
   */
  public BaseClient(
      Context context,
      Looper looper,
      int GRAVITY,
      ServiceClient.ConnectionProgress callbacks,
      ServiceClient.FailureCallback failedListener) {
    super(context, looper, GRAVITY, callbacks, failedListener, null);
  }
}
