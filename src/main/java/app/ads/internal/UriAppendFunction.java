package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Adds the click signals the native ad engine answered (ClickSignalFunction) to the click URL as
 * the "ms" query parameter, SignalResult's click-signal parameter. The value is the answer's whole
 * JSON text.
 */
public final class UriAppendFunction implements Transformer<JSONObject, Uri> {
    public final ClickProcessor processor;
    public final Uri uri;

    public UriAppendFunction(ClickProcessor processor, Uri uri) {
        this.processor = processor;
        this.uri = uri;
    }

    @Override
    public final Uri apply(JSONObject signals) {
        if (signals == null) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("ms", signals.toString()).build();
    }
}
