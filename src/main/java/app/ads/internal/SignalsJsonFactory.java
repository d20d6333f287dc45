package app.ads.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The active view JSON of SignalsProvider's notifier: whether the ad is visible ("isVisible"
 * "1"/"0") and when ("timestamp"), as RequestLogger writes them; the context and signals input are
 * kept, unread.
 */
public final class SignalsJsonFactory implements JsonFactory {
    public final Context context;
    public final SignalsFactory signals;

    public SignalsJsonFactory(Context context, SignalsFactory signals) {
        this.context = context;
        this.signals = signals;
    }

    @Override
    public final JSONObject toJson(SignalState state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("isVisible", state.completed ? "1" : "0");
        json.put("timestamp", state.timestampMillis);
        return json;
    }
}
