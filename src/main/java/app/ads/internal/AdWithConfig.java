package app.ads.internal;

import org.json.JSONObject;

/** An ad with its JSON configuration, as CompositeProvider2 provides them. */
public final class AdWithConfig {
    public final AdRequest2 ad;
    public final JSONObject config;

    public AdWithConfig(AdRequest2 ad, JSONObject config) {
        this.ad = ad;
        this.config = config;
    }
}
