package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tracks whether the user is present from unlock and screen-off broadcasts.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

  /**
   * Owner of the user presence flag.
   */
  public final AppSettings owner;

  public ScreenStateReceiver(AppSettings owner, Task task) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only unlock sets presence and only screen-off clears it. Any other action, such as
    // screen-on, leaves the flag unchanged.
    if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
      owner.userPresent = true;
    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
      owner.userPresent = false;
    }
  }

}
