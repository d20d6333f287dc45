package app.ads.internal;

import org.json.JSONObject;

/** The removeUrl call's input: the request's pool key. */
public final class PoolInputAdapter implements InputSource<Callback2> {
    public final PoolRequester requester;

    public PoolInputAdapter(PoolRequester requester) {
        this.requester = requester;
    }

    @Override
    public final JSONObject transform(Callback2 input) throws Exception {
        return new JSONObject().put("poolKey", input.poolKey);
    }
}
