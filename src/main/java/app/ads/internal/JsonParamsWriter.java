/*
 * Serialises a status code and a map as a "params" JSON object: a "firstline" member holds the
 * code, and the map's entries follow, written by DebugLogState.writeMap.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Writes a "params" object holding the status code and the given map. */
public final class JsonParamsWriter implements JsonWritable {

  public final int code;

  public final Map params;

  public JsonParamsWriter(int code, Map params) {
    this.code = code;
    this.params = params;
  }

  @Override
  public final void writeTo(JsonWriter writer) throws IOException {
    int code = this.code;
    Map params = this.params;
    // The writer must already be inside an open object, because a name is written before the
    // value.
    writer.name("params").beginObject();
    writer.name("firstline").beginObject();
    writer.name("code").value(code);
    writer.endObject();
    DebugLogState.writeMap(writer, params);
    writer.endObject();
  }

}
