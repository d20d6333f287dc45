package app.ads.internal;

import org.json.JSONObject;

/** Constants of the signals' engine calls. */
public final class SignalsConstants {
    /** Sends a JSON input as it is and gives the engine's JSON answer as it is. */
    public static final Codec<JSONObject> jsonCodec = new Codec<JSONObject>() {
        @Override
        public JSONObject transform(JSONObject input) {
            return input;
        }

        @Override
        public JSONObject apply(JSONObject result) {
            return result;
        }
    };
}
