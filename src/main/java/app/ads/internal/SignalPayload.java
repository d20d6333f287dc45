/*
 * Reads one JSON object from a JsonReader into a params string and a Bundle of extras. The params
 * key supplies params as a string, which defaults to empty; signal_dictionary is parsed into a
 * string map by SettingsReader; every other key is skipped. After the object closes, each map
 * entry with a non-null key and a non-null value is copied into extras as a string.
 */
package app.ads.internal;

import android.os.Bundle;
import android.util.JsonReader;

import ads.internal.settings.SettingsReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class SignalPayload
{
    public Bundle extras;
    public final String params;
    public String signalId;
    
    public SignalPayload(final JsonReader jsonReader) throws IllegalStateException, IOException, JSONException, NumberFormatException
    {
        this.extras = new Bundle();
        final Map<String, String> emptyMap = new HashMap<>();
        String nextString = "";
        jsonReader.beginObject();
        Map<String, String> map = emptyMap;
        while (jsonReader.hasNext()) {
            String s2;
            final String s = s2 = jsonReader.nextName();
            if (s == null) {
                s2 = "";
            }
            int n = -1;
            // The key is matched on hashCode and then equals; a null name is treated as empty,
            // matches neither case and so falls through to skipValue.
            switch (s2.hashCode()) {
                case -271442291: {
                    if (s2.equals("signal_dictionary")) {
                        n = 1;
                        break;
                    }
                    break;
                }
                case -995427962: {
                    if (s2.equals("params")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    // A repeated signal_dictionary key replaces the earlier map rather than
                    // merging with it; a repeated params key likewise keeps only the last value.
                    map = SettingsReader.parseMap(jsonReader);
                    continue;
                }
                case 0: {
                    nextString = jsonReader.nextString();
                    continue;
                }
            }
        }
        this.params = nextString;
        jsonReader.endObject();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                if (entry.getValue() == null) {
                    continue;
                }
                this.extras.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
