package app.cookies;

import app.core.StringUtils;
import json.JsonArray;
import json.JsonObject;

/**
 * Reads display text out of parsed JSON values: plain values as they are, an object through the
 * first of its values that holds text, an array through its elements.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String getValue(Object value) {
        if (value == null || value == JsonObject.NULL) return null;
        if (value instanceof JsonArray) return joinValues(value);
        if (value instanceof JsonObject) {
            for (Object inner : ((JsonObject) value).map.values()) {
                String text = getValue(inner);
                if (!StringUtils.isBlank(text)) return text;
            }
            return null;
        }
        return String.valueOf(value);
    }

    public static String resolveValue(Object value) {
        return getValue(value);
    }

    /** The texts of an array's elements joined with nothing between them. */
    public static String joinValues(Object value) {
        if (!(value instanceof JsonArray)) return getValue(value);
        StringBuilder sb = new StringBuilder();
        for (Object element : ((JsonArray) value).list) {
            String text = getValue(element);
            if (text != null) sb.append(text);
        }
        return sb.toString();
    }

    /** The first non-blank text among an array's elements. */
    public static String firstNonBlankValue(Object value) {
        if (!(value instanceof JsonArray)) return getValue(value);
        for (Object element : ((JsonArray) value).list) {
            String text = getValue(element);
            if (!StringUtils.isBlank(text)) return text;
        }
        return null;
    }

    /** The JSON object the text holds; null for empty text or text that is not a JSON object. */
    public static JsonObject parse(String text) {
        if (StringUtils.isBlank(text)) return null;
        try {
            return new JsonObject(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Text of a value for a log line: the value's own text form, which for the beans is JSON. */
    public static String toJson(Object value) {
        return String.valueOf(value);
    }
}
