package app.ads.sdk.core.api;

import app.ads.internal.AdManagerInfoService;

/** The loaded ad's response info as the ad view hands it out: the ad manager's info service. */
public final class AdStatusHolder {
    public final AdManagerInfoService info;

    public AdStatusHolder(AdManagerInfoService info) {
        this.info = info;
    }
}
