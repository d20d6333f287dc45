/*
 * Gathers navigation entries from a JSON object while it is parsed. parserFake turns each usable
 * object of an array value into an entry through TrackingItemParser and passes any other value to
 * the base class. getInfo returns the gathered collection.
 */
package app.parser.info;

import java.util.ArrayList;
import java.util.Collection;

import app.json.ParamsParserBase;
import json.JsonArray;
import json.JsonObject;
import model.NavigationEntry;

/** Reads the list of a section's keyed entries: each object of an array value is one entry. */
public class JsonParser extends ParamsParserBase {
    public final Collection<NavigationEntry> entries = new ArrayList<>();

    public JsonParser(JsonObject json) {
        super(json);
        // Runs after the field initializers, so entries already exists when parsing adds to it.
        parserJsonObj(json);
    }

    @Override
    public boolean parserFake(String key, Object value) {
        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray) value;
            for (int i = 0; i < array.size(); i++) {
                JsonObject json = array.getObject(i);
                // Elements for which getObject gives null add no entry.
                if (json != null) {
                    entries.add(new TrackingItemParser(json).getItem());
                }
            }
            // Any array, even an empty one, counts as handled and never reaches the base class.
            return true;
        }
        return super.parserFake(key, value);
    }

    @Override
    public Object getInfo() {
        return getEntries();
    }

    public Collection<NavigationEntry> getEntries() {
        return entries;
    }
}
