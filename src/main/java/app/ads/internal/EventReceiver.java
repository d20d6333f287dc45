/*
 * Broadcast receiver that asks its LongSource owner to refresh visibility on every received
 * intent, whatever the intent contains.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EventReceiver extends BroadcastReceiver {
   public final LongSource owner;

   public EventReceiver(LongSource owner) {
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      this.owner.refreshVisibility();
   }
}
