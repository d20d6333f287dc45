/*
 * Contract for objects that write themselves to an Android JsonWriter.
 */
package ads.internal.settings;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    public abstract void writeJson(JsonWriter writer) throws IOException;
}
