package ads.internal.settings;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads settings sent as JSON.
 */
public final class SettingsReader {

    /** Reads one JSON object whose values are strings into a map. */
    public static Map<String, String> parseMap(JsonReader reader) throws IOException {
        Map<String, String> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return map;
    }
}
