package lib.vendor.platform.services.internal.ads;

import app.ads.internal.RequestConfig;

/** An app's ad request as the app-open path hands it on: the SDK's request settings. */
public final class AdRequestData {
    public final RequestConfig config;

    public AdRequestData(RequestConfig config) {
        this.config = config;
    }
}
