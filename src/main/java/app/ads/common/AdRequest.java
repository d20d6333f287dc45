package app.ads.common;

import app.ads.internal.RequestConfig;
import app.ads.internal.RequestConfigBuilder;

import lib.vendor.platform.services.internal.ads.AdRequestData;

/**
 * An ad request. Built with new AdRequest.Builder().build().
 */
public final class AdRequest {
    /** The request's settings as the ad service takes them. */
    public final AdRequestData data;
    /** The request's settings as the SDK builds its request parcel from them (AdRequestBuilder). */
    public final RequestConfig config;

    private AdRequest(Builder builder) {
        this.config = new RequestConfig(builder.config);
        this.data = new AdRequestData(config);
    }

    public static final class Builder {
        public final RequestConfigBuilder config = new RequestConfigBuilder();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
