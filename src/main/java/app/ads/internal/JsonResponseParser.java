package app.ads.internal;

import java.io.StringReader;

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
      throws JsonParseException {
    SourceFactory parameters = sourceFactory;
    JSONObject json = (JSONObject) input;

    ConfigHolder3 result =
        new ConfigHolder3(parameters.session);

    JsonReader reader =
        JsonReader.fromReader(new StringReader(json.toString()));

    ComponentPair resultConfig = new ComponentPair(result, reader);
    return Preconditions.immediateFuture(resultConfig);
  }

}
