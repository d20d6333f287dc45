/*
 * Writes an error description as a nested "params" member into a JsonWriter the caller is already
 * using.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * JSON format: {"params":{"error_description":"..."}}
 */
public final class JsonErrorParams implements JsonWritable {
    public final String errorDescription;

    public JsonErrorParams(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        String description = this.errorDescription;
        // Only the "params" name and its object are written here, so the caller must already be
        // inside an open object. A null description produces "params":{}.
        jsonWriter.name("params").beginObject();
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }
}
