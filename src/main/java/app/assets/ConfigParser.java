package app.assets;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the display text of a list of text runs. */
public final class ConfigParser {

    private ConfigParser() {
    }

    /**
     * Joins the text of each element: a string as it is, an object through the first string
     * field it holds. Null for a null array.
     */
    public static String textFromRuns(JSONArray runs) {
        if (runs == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < runs.length(); i++) {
            Object run = runs.opt(i);
            if (run instanceof String) {
                sb.append(run);
            } else if (run instanceof JSONObject) {
                JSONObject object = (JSONObject) run;
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    Object value = object.opt(keys.next());
                    if (value instanceof String) {
                        sb.append(value);
                        break;
                    }
                }
            }
        }
        return sb.toString();
    }
}
