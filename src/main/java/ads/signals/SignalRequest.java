/*
 * Holds a request's application context, ad unit id, settable URL and id, and extras kept sorted
 * by key in a TreeMap.
 */
package ads.signals;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class SignalRequest {

  public final Map<String, String> extras;

  public String requestUrl;

  public final String adUnitId;

  public String requestId;

  public final Context appContext;

  public SignalRequest(Context context, String adUnitId) {
    this.appContext = context.getApplicationContext();
    this.adUnitId = adUnitId;
    this.extras = new TreeMap<>();
  }
}
