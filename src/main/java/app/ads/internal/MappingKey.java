package app.ads.internal;

import java.util.Locale;

/**
 * The named stages of an ad request pipeline; key is the name a stage is registered under.
 */
public enum MappingKey {
    GMS_SIGNALS,
    SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS,
    RENDERER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK,
    WEBVIEW_COOKIE,
    NOTIFY_CACHE_HIT,
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER;

    public final String key;

    MappingKey() {
        this.key = name().toLowerCase(Locale.US);
    }
}
