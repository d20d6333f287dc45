/*
 * Sends a call into a Javascript engine as a JSON message holding a fresh id and the transformed
 * arguments. A JsonResultCallback is first registered under that id so the reply can be routed
 * back. If any step in the try throws, the exception is set on the future and logged, and the
 * holder gets onEngineReady.
 */
package app.ads.internal;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import org.json.JSONObject;

/** A {@link Callback4} that invokes Javascript. */
public final class JavascriptInvoker implements Callback4 {
  public final AsyncPipeline bridge;
  public final JavascriptEngineHolder callback;
  public final Object args;
  public final ListenableSettableFuture errorHandler;

  public JavascriptInvoker(
      AsyncPipeline bridge, JavascriptEngineHolder callback, Object args, ListenableSettableFuture errorHandler) {
    this.bridge = bridge;
    this.callback = callback;
    this.args = args;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void accept(Object value) {
    // A value that is not a JavascriptEngine throws ClassCastException here, outside the try, so
    // it skips the error handling.
    JsonCallback destination = (JavascriptEngine) value;
    AsyncPipeline bridge = this.bridge;
    JavascriptEngineHolder callback = this.callback;
    Object args = this.args;
    ListenableSettableFuture errorHandler = this.errorHandler;
    if (bridge == null) {
      throw null;
    }
    try {
      AppSettings adSettings = SignalsModule.instance.preferences;
      String callbackId = adSettings.generateId();
      // Registered before sending, so the id in the message already has a handler.
      RouteConstants.callbacks.register(
          callbackId, new JsonResultCallback(bridge, callback, errorHandler));
      JSONObject rpc = new JSONObject();
      rpc.put("id", callbackId);
      rpc.put("args", bridge.input.transform(args));
      destination.onJson(bridge.name, rpc);
    } catch (Exception cause) {
      try {
        errorHandler.setException(cause);
        Preconditions.logError("Unable to invokeJavascript", cause);
      } finally {
        // In finally, so the holder is notified even if setException or logging throws.
        callback.onEngineReady();
      }
    }
  }
}
