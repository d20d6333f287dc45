/*
 * Async step that takes a JSON response object and stores its appSettingsJson string through the
 * shared settings store, but only when its isSuccessful flag is true. It returns an already
 * completed future holding null whether or not anything was stored.
 */
package ads.signals;

import ads.internal.settings.AdSharedPreferenceManager;
import app.ads.internal.AsyncFunction;
import app.ads.internal.ListenableFuture;
import app.ads.util.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements AsyncFunction {

  public static final AsyncFunction parser = new AppSettingsParser();

  @Override
  public final ListenableFuture apply(Object jsonObject) throws JSONException {
    JSONObject settingsJson = (JSONObject) jsonObject;
    if (settingsJson.optBoolean("isSuccessful", false)) {
      // getString throws JSONException when the key is absent, so a successful response without
      // appSettingsJson fails the step instead of storing nothing.
      String appSettingsJson = settingsJson.getString("appSettingsJson");
      AdSharedPreferenceManager preferencesProvider = (AdSharedPreferenceManager) SignalsModule.instance.executor.getSettingsStore();
      preferencesProvider.setAppSettingsJson(appSettingsJson);
    }
    return Preconditions.completedFuture(null);
  }
}
