package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the extras JSON of the ad response; gives null when it is not valid JSON.
 */
public final class ExtrasJsonProvider implements Factory
{
  public final ValueProvider<AdRequest2> responseProvider;

  public ExtrasJsonProvider(ValueProvider<AdRequest2> responseProvider)
  {
    this.responseProvider = responseProvider;
  }

  @Override
  public final Object get()
  {
    AdRequest2 request = responseProvider.get();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(request.extrasJson);
    } catch (JSONException e) {
      // Invalid JSON leaves the result null.
    }
    return jsonObject;
  }
}
