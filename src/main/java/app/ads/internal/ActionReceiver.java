/*
 * Forwards every broadcast it receives to its owner as event code 3, without reading the context
 * or the intent.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {

  public final EventOwner owner;

  public ActionReceiver(EventOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    owner.handleEvent(3);
  }

}
