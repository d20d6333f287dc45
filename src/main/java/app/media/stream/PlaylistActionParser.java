/*
 * Stores a raw JSON string and reads the actions array under playlistEditEndpoint from it.
 * Separately, it collects text passed to appendText in one buffer. Both methods ignore empty
 * input.
 */
package app.media.stream;

import app.core.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaylistActionParser {
    public String rawJson;
    public StringBuilder textBuffer = new StringBuilder();

    public void parseActions(String str) {
        if (StringUtils.isEmpty(str)) {
            return;
        }
        this.rawJson = str;
        if (str.contains("feedbackEndpoint") && str.contains("feedbackToken")) {
        }
        try {
            // getJSONObject and getJSONArray throw when a key is missing or has another type; that
            // case and invalid JSON both land in the catch, so the method returns normally for
            // such input.
            JSONArray jsonArray = (new JSONObject(this.rawJson)).getJSONObject("playlistEditEndpoint").getJSONArray("actions");
            int length = jsonArray.length();
            // Scans for a REMOVE action; the result is not kept.
            for (int i = 0; i < length; i++) {
                if (jsonArray.optJSONObject(i).optString("action").contains("REMOVE")) {
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    public void appendText(String str) {
        if (StringUtils.isEmpty(str)) {
            return;
        }
        // Appends with no separator, so "ab" followed by "cd" yields "abcd".
        this.textBuffer.append(str);
    }
}
