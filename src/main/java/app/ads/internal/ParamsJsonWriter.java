/*
 * Writes a byte array as a JSON "params" object. Under 10000 raw bytes it writes the Base64 text
 * as "body"; otherwise it writes only "bodydigest", the digest of that text, when Digests returns
 * one. "bodylength" always holds the raw byte count.
 */
package app.ads.internal;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;

public final class ParamsJsonWriter implements JsonWritable {

    public ParamsJsonWriter(byte[] paramsIn) {
        super();
        this.params = paramsIn;
    }

    public final byte params[];

    @Override
    public final void writeTo(JsonWriter writer) throws IOException {
        byte[] body = this.params;
        writer.name("params").beginObject();
        int len = body.length;
        String state = Base64.encodeToString(body, 0);
        // Compares raw bytes, not encoded length: 9999 bytes still go in "body", 12000 bytes take
        // the digest branch.
        if (len < 10000) {
            writer.name("body").value(state);
        } else {
            // Large bodies are written as a digest only.
            state = Digests.digest(state);
            if (state != null) {
                writer.name("bodydigest").value(state);
            }
        }
        writer.name("bodylength").value(len);
        writer.endObject();
    }
}
