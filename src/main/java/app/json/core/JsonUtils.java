package app.json.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

import json.JsonObject;

/** Reads JSON text into a JsonObject and writes an object's fields out as JSON text. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The object the text holds, or null when it is not a JSON object. */
    public static JsonObject parse(String text) {
        try {
            return new JsonObject(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The object's instance fields as a JSON object (values as JSONObject wraps them). */
    public static String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        JSONObject json = new JSONObject();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || json.has(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object fieldValue = JSONObject.wrap(field.get(value));
                    json.put(field.getName(), fieldValue == null ? JSONObject.NULL : fieldValue);
                } catch (Exception ignored) {
                    // a field that cannot be read is left out
                }
            }
        }
        return json.toString();
    }
}
