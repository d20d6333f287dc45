package app.ads.internal;

import app.ads.google.play.client.identifier.AdIdProvider;

/**
 * The advertising-id signal's value: the advertising id read from Play services (WrapFunction), or,
 * when that read fails, only the device's Android ID (AndroidIdFunction).
 */
public final class AndroidIdInfo {
    public final AdIdProvider.IdInfo adIdInfo;
    public final String androidId;

    public AndroidIdInfo(AdIdProvider.IdInfo adIdInfo, String androidId) {
        this.adIdInfo = adIdInfo;
        this.androidId = androidId;
    }
}
