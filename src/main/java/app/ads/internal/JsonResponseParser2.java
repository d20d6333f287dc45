/*
 * Turns an adapter class name and its JSON parameters into a ListenerBinding. The binding pairs
 * the decoded AdapterWrapper with a fresh ResponseMeta and the class name.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class JsonResponseParser2 implements AdapterFactory2<AdapterWrapper, ResponseMeta> {

  public final JsonDecoder factory;

  public JsonResponseParser2(JsonDecoder factory) {
    this.factory = factory;
  }

  @Override
  public final ListenerBinding<AdapterWrapper, ResponseMeta> createAdapter(String class_name, JSONObject parameters)
      throws AdException {
    // An AdException from decode propagates to the caller, and no binding is created.
    AdapterWrapper result = factory.decode(class_name, parameters);
    ResponseMeta meta = new ResponseMeta();
    return new ListenerBinding<AdapterWrapper, ResponseMeta>(result, meta, class_name);
  }
}
