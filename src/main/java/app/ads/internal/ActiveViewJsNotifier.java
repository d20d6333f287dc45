/*
 * Pushes active-view state to a JavaScript bridge. onEvent records visibility, a timestamp and the
 * ad info into the shared params object. Only once ready is true does it call notifyJsActiveView,
 * which converts params to JSON and, if jsCallback is set, queues an UpdateActiveViewTask on the
 * executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.util.Clock;
import java.util.concurrent.Executor;
import org.json.JSONException;
import org.json.JSONObject;

/** Class for notifying active view updates over a JS bridge. */
public final class ActiveViewJsNotifier implements Cancellable {

  public final Executor executor;
  public final JsonFactory jsonFactory;
  public final Clock activeViewProvider;

  public boolean ready = false;
  public boolean suppressed = false;
  public SignalState params = new SignalState();
  public WebViewHost jsCallback;

  public ActiveViewJsNotifier(
      Executor executor, JsonFactory jsonFactory, Clock activeViewProvider) {
    this.executor = executor;
    this.jsonFactory = jsonFactory;
    this.activeViewProvider = activeViewProvider;
  }

  /**
   * Call this when new info is available.
   *
   * @param info The new info.
   */
  @Override
  public final void onEvent(AdInfo info) {
    // While suppressed, completed is forced to false whatever the info reports.
    params.completed = suppressed ? false : info.visible;
    params.timestampMillis = activeViewProvider.elapsedRealtime();
    params.adInfo = info;

    if (ready) {
      notifyJsActiveView();
    }
  }

  public final void notifyJsActiveView() {
    try {
      JSONObject jsonParams = jsonFactory.toJson(params);
      // With no callback the JSON is still built, but nothing is queued.
      if (jsCallback != null) {
        executor.execute(new UpdateActiveViewTask(this, jsonParams));
      }
    } catch (JSONException e) {
      Preconditions.logError("Failed to call video active view js", e);
    }
  }
}
