/*
 * Async step that takes a MessageBridge, stores it in the first slot of an array supplied at
 * construction, and sends a JSON request through it. The request holds asset-view, ad-view,
 * scroll-view and lock-screen signals, built from the session's context and asset view state, plus
 * a click signal for one specific method name only. The result is the future that
 * bridge.requestJson returns.
 */
package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

import core.view.signals.ParcelHelper;

public final class SignalsAsyncFunction implements AsyncFunction {
  public final ClickProcessor sessionState;
  public final MessageBridge[] jsCallbacks;
  public final String methodName;

  public SignalsAsyncFunction(ClickProcessor sessionState, MessageBridge[] jsCallbacks, String methodName) {
    this.sessionState = sessionState;
    this.jsCallbacks = jsCallbacks;
    this.methodName = methodName;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    ClickProcessor sessionState = this.sessionState;
    MessageBridge[] jsCallbacks = this.jsCallbacks;
    String methodName = this.methodName;
    MessageBridge bridge = (MessageBridge) input;
    if (sessionState == null) {
      throw null;
    } else {
      // Keeping the bridge in jsCallbacks[0] lets whoever holds the same array reach it after this
      // step; the array needs at least one slot.
      jsCallbacks[0] = bridge;
      Context context = sessionState.context;
      AssetViewState viewState = sessionState.viewState;
      // viewState.views is passed as both of the view arguments.
      JSONObject assetViewSignal = ParcelHelper.getAssetViewSignal(context, viewState.views, viewState.views, viewState.data);
      JSONObject adViewSignal = ParcelHelper.getAdViewSignal(context, viewState.data);
      JSONObject scrollViewSignal = ParcelHelper.getScrollViewSignal(viewState.data);
      JSONObject lockScreenSignal = ParcelHelper.getLockScreenSignal(context, viewState.data);
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("asset_view_signal", assetViewSignal);
      jsonObject.put("ad_view_signal", adViewSignal);
      jsonObject.put("scroll_view_signal", scrollViewSignal);
      jsonObject.put("lock_screen_signal", lockScreenSignal);
      if (methodName == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
        // The click signal is built with null as its first argument and the session's click config
        // and listener.
        jsonObject.put("click_signal", ParcelHelper.getClickSignal(null, context, sessionState.clickConfig, sessionState.clickListener));
      }

      return bridge.requestJson(methodName, jsonObject);
    }
  }
}
