/*
 * Runnable that hands the initializer's adapter statuses to the callback's onClipsLoaded. A
 * RemoteException from the callback is logged instead of thrown, so a remote failure does not end
 * the thread that runs this task.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

public final class CallbackRunnable2 implements Runnable {
   public final MobileAdsInitializer source;
   public final ClipListCallback callback;

   public CallbackRunnable2(MobileAdsInitializer source,
                  ClipListCallback callback) {
      this.source = source;
      this.callback = callback;
   }

   @Override
   public final void run() {
      MobileAdsInitializer source = this.source;
      ClipListCallback callback = this.callback;
      if (source == null) {
         throw null;
      } else {
         try {
            callback.onClipsLoaded(source.getAdapterStatuses());
         } catch (RemoteException e) {
            Preconditions.logException("", e);
         }

      }
   }
}
