package app.ads.internal;

import android.content.Context;

import org.json.JSONObject;

/**
 * What SdkConstantsProvider provides: the context and the engine call
 * "google.afma.sdkConstants.getSdkConstants", kept as given.
 */
public final class SdkConstantsClient {
    public final Context context;
    public final AsyncPipeline<JSONObject, JSONObject> pipeline;

    public SdkConstantsClient(Context context, AsyncPipeline<JSONObject, JSONObject> pipeline) {
        this.context = context;
        this.pipeline = pipeline;
    }
}
