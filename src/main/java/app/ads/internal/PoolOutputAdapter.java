/*
 * Returns the pool service's JSON answer as is; the requester passed to the constructor is not
 * kept.
 */
package app.ads.internal;

import org.json.JSONObject;

/** The removeUrl call's answer, as sent. */
public final class PoolOutputAdapter implements OutputSink<JSONObject> {
    public PoolOutputAdapter(PoolRequester requester) {
    }

    @Override
    public final JSONObject apply(JSONObject result) {
        return result;
    }
}
