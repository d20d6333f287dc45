/*
 * Turns a JSON response into an already-completed future holding a ComponentPair of the
 * session-based config and the parsed response.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.Preconditions;

/**
 * Returns a {@link ListenableFuture} containing a new {@link ComponentPair}
 * constructed from a {@link JSONObject}.
 */
public final class JsonResponseParser implements AsyncFunction {

  public final SourceFactory sourceFactory;

  public JsonResponseParser(SourceFactory parameters) {
    this.sourceFactory = parameters;
  }

  @Override
  public ListenableFuture apply(Object input)
      throws IOException, JSONException {
    SourceFactory parameters = sourceFactory;
    // The cast throws ClassCastException if the input is not a JSONObject.
    JSONObject json = (JSONObject) input;

    ConfigHolder3 result =
        new ConfigHolder3(parameters.session);

    // The object is serialized back to text and reparsed through a reader, which is where
    // IOException can arise.
    ParsedAdResponse reader =
        ParsedAdResponse.parse(new StringReader(json.toString()));

    ComponentPair resultConfig = new ComponentPair(result, reader);
    return Preconditions.immediateFuture(resultConfig);
  }

}
