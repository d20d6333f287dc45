package app.ads.internal;

import org.json.JSONObject;

/** The signals, their JSON and their metadata, combined once all three futures are done. */
public final class SignalsBundle {
    public final SignalsData data;
    public final JSONObject json;
    public final MetadataRecord metadata;

    public SignalsBundle(SignalsData data, JSONObject json, MetadataRecord metadata) {
        this.data = data;
        this.json = json;
        this.metadata = metadata;
    }
}
