package app.ads.internal;

import org.json.JSONObject;

public final class JsonResponseParser2 implements JsonParser<ParsedPayload, ResponseMeta> {

  public final JsonDecoder factory;

  public JsonResponseParser2(JsonDecoder factory) {
    this.factory = factory;
  }

  @Override
  public final ParseResult<ParsedPayload, ResponseMeta> createAdapter(String class_name, JSONObject parameters)
      throws AdException {
    ParsedPayload result = factory.decode(class_name, parameters);
    ResponseMeta meta = new ResponseMeta();
    return new ParseResult<ParsedPayload, ResponseMeta>(result, meta, class_name);
  }
}
