/*
 * On any broadcast, marks the shared debug logging state as stale under its lock and logs that,
 * then asks that state to refresh itself from the receiving context.
 */
package ads.internal.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.ads.internal.DebugLogState;
import app.ads.util.Preconditions;
import app.ads.internal.AppSettings;

/**
 * Resets the cached ad debug logging state and refreshes it.
 */
public final class AdDebugReceiver extends BroadcastReceiver {

  public AdDebugReceiver(AppSettings owner) {
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    synchronized (DebugLogState.lock) {
      DebugLogState.initialized = false;
      DebugLogState.enabled = false;
      Preconditions.log("Ad debug logging enablement is out of date.");
    }
    // Called after the synchronized block ends, so the lock is not held while the refresh runs.
    DebugLogState.refresh(context);
  }

}
