/*
 * Handles a message by tearing down an overlay web view. It hides the view, removes it from the
 * WindowManager if it is attached, and destroys it. It then unregisters the bridge's scroll
 * listener from the other view's tree observer. The message params are not read.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.ads.util.Preconditions;

import java.util.Map;

public final class OverlayRemover implements GmsgHandler {
   public final Bridge bridge;
   public final WindowManager windowManager;
   public final View overlayView;

   public OverlayRemover(Bridge bridge, WindowManager windowManager, View overlayView) {
      this.bridge = bridge;
      this.windowManager = windowManager;
      this.overlayView = overlayView;
   }

   public final void onGmsg(Object target, Map params) {
      Bridge bridge = this.bridge;
      WindowManager windowManager = this.windowManager;
      View overlayView = this.overlayView;
      // The message target must be a WebViewHost, or this cast throws ClassCastException.
      target = (WebViewHost)target;
      if(bridge == null) {
         throw null;
      } else {
         Preconditions.logInfo("Hide native ad policy validator overlay.");
         ((WebViewHost)target).getView().setVisibility(8);
         // A null window token means the view is not attached, and WindowManager.removeView would
         // throw on it.
         if(((WebViewHost)target).getView().getWindowToken() != null) {
            windowManager.removeView(((WebViewHost)target).getView());
         }

         ((WebViewHost)target).destroy();
         final ViewTreeObserver observer = overlayView.getViewTreeObserver();
         // Removing a listener from a ViewTreeObserver that is no longer alive throws, so both a
         // live observer and a registered listener are required.
         if (bridge.scrollListener != null && observer != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(bridge.scrollListener);
         }
      }
   }
}
