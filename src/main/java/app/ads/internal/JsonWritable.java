/*
 * Contract for objects that write themselves to an Android JsonWriter and let any IOException pass
 * to the caller.
 */
package app.ads.internal;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(final JsonWriter writer) throws IOException;
}
