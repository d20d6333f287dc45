/*
 * Serializes one HTTP-style request as JSON. Under "params" it writes a "firstline" object holding
 * uri and verb, then the headers through DebugLogState.writeHeaders, then the body as Base64 when
 * one is present.
 */
package app.ads.internal;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class RequestEnvelope implements JsonWritable {
  public final String uri;
  public final String verb;
  public final Map headers;
  public final byte[] body;

  public RequestEnvelope(String uri, String verb, Map headers, byte[] body) {
    this.uri = uri;
    this.verb = verb;
    this.headers = headers;
    this.body = body;
  }

  @Override
  public final void writeTo(JsonWriter writer) throws IOException {
    String uri = this.uri;
    String verb = this.verb;
    Map headers = this.headers;
    byte[] body = this.body;
    // Writing starts with a name, so the writer must already be inside an open object; the final
    // endObject closes "params".
    writer.name("params").beginObject();
    writer.name("firstline").beginObject();
    writer.name("uri").value(uri);
    writer.name("verb").value(verb);
    writer.endObject();
    DebugLogState.writeHeaders(writer, headers);
    if (body != null) {
      // Flag 0 is Base64.DEFAULT. A null body leaves out the "body" key entirely.
      writer.name("body").value(Base64.encodeToString(body, 0));
    }
    writer.endObject();
  }
}
