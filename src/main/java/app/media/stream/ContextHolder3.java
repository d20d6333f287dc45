package app.media.stream;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Holder of tracking parameters: every public String field is one parameter, named as the field.
 * Fields left null are not sent.
 */
public class ContextHolder3 {
    public String mos;
    public String fexp;
    public String inview;

    /** name=value pairs of the non-null fields, values URL-encoded, joined with '&'. */
    public String toQueryString() {
        StringBuilder sb = new StringBuilder();
        for (Field field : getClass().getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) continue;
            try {
                Object value = field.get(this);
                if (value == null) continue;
                if (sb.length() > 0) sb.append('&');
                sb.append(field.getName()).append('=').append(URLEncoder.encode((String) value, "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    /** Sets each field named by a key of the map; keys with no such field are ignored. */
    public void loadFromMap(Map<String, String> paramMap) {
        if (paramMap == null) return;
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            try {
                Field field = getClass().getField(entry.getKey());
                if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                    field.set(this, entry.getValue());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
