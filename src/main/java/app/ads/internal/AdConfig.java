package app.ads.internal;

import org.json.JSONObject;

/**
 * The config of one ad request: app settings key, SDK version, ad format, its extras, and whether
 * it is a native ad.
 */
public class AdConfig {
    public final String key;
    public final VersionInfo2 versionInfo;
    public final String format;
    public final JSONObject extras;
    public final boolean isNative;

    public AdConfig(String key, VersionInfo2 versionInfo, String format, JSONObject extras, boolean isNative) {
        this.key = key;
        this.versionInfo = versionInfo;
        this.format = format;
        this.extras = extras;
        this.isNative = isNative;
    }
}
