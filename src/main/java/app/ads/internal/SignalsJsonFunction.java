/*
 * Async step that returns an already completed future of a JSON envelope built from the
 * AdIdParcel: request holds an empty base_url and the payload parsed as signals, response holds
 * empty headers and the label as body, and flags is empty.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.Preconditions;

public final class SignalsJsonFunction implements AsyncFunction {
    public final AdIdParcel parcel;

    public SignalsJsonFunction(SignalsDependency signalsDependency, AdIdParcel adIdParcel) {
        // The SignalsDependency argument is not stored.
        this.parcel = adIdParcel;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        AdIdParcel adIdParcel = this.parcel;
        // The input is only cast; a non-String argument throws ClassCastException.
        String str = (String) obj;
        String body = adIdParcel.label;
        String signals = adIdParcel.payload;
        JSONObject result = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        response.put("headers", new JSONObject());
        response.put("body", body);
        request.put("base_url", "");
        // The payload must be a JSON object string; otherwise JSONException propagates from apply.
        request.put("signals", new JSONObject(signals));
        result.put("request", request);
        result.put("response", response);
        result.put("flags", new JSONObject());
        return Preconditions.immediateFuture(result);
    }
}
