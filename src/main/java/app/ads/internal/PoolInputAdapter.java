package app.ads.internal;

import org.json.JSONObject;

/** The removeUrl call's input: the request's pool key. */
public final class PoolInputAdapter implements InputSource<Callback2> {
    public PoolInputAdapter(PoolRequester requester) {
    }

    @Override
    public final JSONObject transform(Callback2 input) throws Exception {
        return new JSONObject().put("poolKey", input.poolKey);
    }
}
