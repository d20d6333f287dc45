/*
 * Records selected entries of a JSON object in a map. The constructor hands the object to the
 * inherited parserJsonObj, and the parserFake override decides which key and value pairs to keep;
 * getInfo and getValues return that same map.
 */
package app.feed.model;

import java.util.HashMap;
import java.util.Map;

import app.json.ParamsParserBase;
import json.JsonObject;
import app.core.StringUtils;

public class MapParser extends ParamsParserBase {

    public final Map<String, Object> values = new HashMap<>();
    public MapParser(JsonObject jsonObject) {
        super(jsonObject);
        parserJsonObj(jsonObject);
    }

    @Override
    public Object getInfo() {
        return getValues();
    }

    public Map<String, Object> getValues() {
        return this.values;
    }

    public static boolean isFalse(int x) {
        return x == 0;
    }

    // keeps number, string and boolean values under non-blank keys
    @Override
    public boolean parserFake(String key, Object value) {
        // For example, ("count", 3) is stored, ("", "x") is not, and a nested object value is
        // skipped. A repeated key keeps its last value. The base result is returned whether or not
        // the pair was kept.
        if (isFalse(StringUtils.isBlank(key) ? 1 : 0) && (!isFalse(value instanceof Number ? 1 : 0)
                || !isFalse(value instanceof String ? 1 : 0) || isTrue(value instanceof Boolean ? 1 : 0))) {
            values.put(key, value);
        }
        return super.parserFake(key, value);
    }

    public static boolean isTrue(int x) {
        return x != 0;
    }

}
