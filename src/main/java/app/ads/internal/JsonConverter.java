/*
 * Converts a value of type T into a JSONObject, letting JSONException reach the caller.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter<T> {
  JSONObject toJson(T t) throws JSONException;
}
