package app.ads.internal;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the result of JsTextExtractor's script ({text: document.body.innerText} as JSON) and hands
 * the text to the extractor's listener; a result that is not that JSON gives "".
 */
public final class TextResultCallback implements ValueCallback<String> {
    public final JsTextExtractor extractor;

    public TextResultCallback(JsTextExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void onReceiveValue(String value) {
        String text = "";
        if (value != null && !value.isEmpty()) {
            try {
                text = new JSONObject(value).optString("text", "");
            } catch (JSONException e) {
                text = "";
            }
        }
        extractor.listener.onText(text);
    }
}
