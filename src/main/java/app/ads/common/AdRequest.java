package app.ads.common;

import lib.vendor.platform.services.internal.ads.AdRequestData;

/**
 * An ad request. Built with new AdRequest.Builder().build().
 */
public final class AdRequest {
    /** The request's settings as the ad service takes them. */
    public final AdRequestData data = new AdRequestData();

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
