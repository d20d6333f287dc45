/*
 * Adapts JSON callbacks to a settable future: a successful JSON object is converted through
 * converter.writer and set as the future's value, and a failure message completes the future with
 * a CustomException.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements JsonHandler {
    public final TransformingFetcher converter;
    public final ListenableSettableFuture callback;

    public JsonCallbackAdapter(TransformingFetcher converter, ListenableSettableFuture codec) {
        this.converter = converter;
        this.callback = codec;
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        try {
            // A JSONException from the conversion fails the future instead; an
            // IllegalStateException raised here is caught with no further action.
            this.callback.setValue(this.converter.writer.apply(jSONObject));
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            this.callback.setException(e);
        }
    }

    @Override
    public final void onFailure(String str) {
        // As in onSuccess, an IllegalStateException raised inside this block is caught and the
        // call returns normally.
        try {
            // Any message fails the future. A null message gives a CustomException with no text.
            if (str == null) {
                this.callback.setException(new CustomException());
            } else {
                this.callback.setException(new CustomException(str));
            }
        } catch (IllegalStateException unused) {
        }
    }
}
