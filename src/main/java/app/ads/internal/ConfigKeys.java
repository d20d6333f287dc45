/*
 * Holds the static flag definitions read through the session store, plus one helper that destroys
 * a view. Every key string is "ConfigKeys." followed by the field's own name, so a flag's key can
 * be found from its field and the other way round. Boolean flags are all built with a leading 1
 * and default to false; integer, long and string flags take only a key and a default.
 */
package app.ads.internal;

/**
 * The ads config flags the code reads (through AdsGlobals.INSTANCE.sessionStore.get); see
 * FlagKeys for how their keys and defaults were chosen (the real ones are hidden in the files).
 */
public final class ConfigKeys {
    /**
     * Every boolean flag here reads as false unless the store supplies true.
     */
    public static final FlagValue<Boolean> ASPECT_RATIO_FLAG = new BooleanFlag(1, "ConfigKeys.ASPECT_RATIO_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> VIDEO_CONTROLLER_FLAG = new BooleanFlag(1, "ConfigKeys.VIDEO_CONTROLLER_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> PREVIEW_IMAGE_FLAG = new BooleanFlag(1, "ConfigKeys.PREVIEW_IMAGE_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> adsEnabledFlag = new BooleanFlag(1, "ConfigKeys.adsEnabledFlag", Boolean.FALSE);
    /**
     * Integer defaults are 0, except SAMPLE_DIVISOR.
     */
    public static final FlagValue<Integer> minMinorFlag = new IntegerFlag("ConfigKeys.minMinorFlag", 0);
    /**
     * timeoutFlag defaults to 10, while retryFlag, timeoutKey and ADAPTER_TIMEOUT_MS default to
     * 10000; the shown code gives no unit, so do not assume they share one.
     */
    public static final FlagValue<Long> timeoutFlag = new LongFlag("ConfigKeys.timeoutFlag", 10L);
    public static final FlagValue<Long> retryFlag = new LongFlag("ConfigKeys.retryFlag", 10000L);
    /**
     * ENABLED and DISABLED are separate flags with separate keys, both false by default; DISABLED
     * being false does not make ENABLED true.
     */
    public static final FlagValue<Boolean> ENABLED = new BooleanFlag(1, "ConfigKeys.ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> DISABLED = new BooleanFlag(1, "ConfigKeys.DISABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> USE_DATA_STORE = new BooleanFlag(1, "ConfigKeys.USE_DATA_STORE", Boolean.FALSE);
    /**
     * String flags take a key and a default but no leading number, unlike the boolean ones.
     */
    public static final FlagValue<String> patternKey = new StringFlag("ConfigKeys.patternKey", "");
    public static final FlagValue<Boolean> LINK_NATIVE_LOADER = new BooleanFlag(1, "ConfigKeys.LINK_NATIVE_LOADER", Boolean.FALSE);
    public static final FlagValue<Long> timeoutKey = new LongFlag("ConfigKeys.timeoutKey", 10000L);
    public static final FlagValue<String> LOADER_ORDER_KEY = new StringFlag("ConfigKeys.LOADER_ORDER_KEY", "");
    public static final FlagValue<String> loaderUrl = new StringFlag("ConfigKeys.loaderUrl", "");
    public static final FlagValue<Boolean> FLAG = new BooleanFlag(1, "ConfigKeys.FLAG", Boolean.FALSE);
    public static final FlagValue<Integer> APP_OPEN_V2_MIN_VERSION = new IntegerFlag("ConfigKeys.APP_OPEN_V2_MIN_VERSION", 0);
    public static final FlagValue<Boolean> emptyResponseFlag = new BooleanFlag(1, "ConfigKeys.emptyResponseFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> closeDelayedFlag = new BooleanFlag(1, "ConfigKeys.closeDelayedFlag", Boolean.FALSE);
    public static final FlagValue<String> mraidBaseKey = new StringFlag("ConfigKeys.mraidBaseKey", "");
    public static final FlagValue<String> mraidCustomKey = new StringFlag("ConfigKeys.mraidCustomKey", "");
    public static final FlagValue<String> mraidDefaultKey = new StringFlag("ConfigKeys.mraidDefaultKey", "");
    public static final FlagValue<Boolean> adMetadataFlag = new BooleanFlag(1, "ConfigKeys.adMetadataFlag", Boolean.FALSE);
    public static final FlagValue<Long> ADAPTER_TIMEOUT_MS = new LongFlag("ConfigKeys.ADAPTER_TIMEOUT_MS", 10000L);
    public static final FlagValue<Boolean> SIGNALS_FLAG = new BooleanFlag(1, "ConfigKeys.SIGNALS_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> ACTIVE_VIEW_FLAG = new BooleanFlag(1, "ConfigKeys.ACTIVE_VIEW_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> NOTIFY_ON_SHOW = new BooleanFlag(1, "ConfigKeys.NOTIFY_ON_SHOW", Boolean.FALSE);
    public static final FlagValue<Boolean> DECODE_BOUNDS_ONLY = new BooleanFlag(1, "ConfigKeys.DECODE_BOUNDS_ONLY", Boolean.FALSE);
    /**
     * Defaults to 1, the only integer flag here whose default is not 0.
     */
    public static final FlagValue<Integer> SAMPLE_DIVISOR = new IntegerFlag("ConfigKeys.SAMPLE_DIVISOR", 1);
    public static final FlagValue<Boolean> bannerFlag = new BooleanFlag(1, "ConfigKeys.bannerFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> nativeFlag = new BooleanFlag(1, "ConfigKeys.nativeFlag", Boolean.FALSE);
    public static final FlagValue<String> COOKIE_KEY = new StringFlag("ConfigKeys.COOKIE_KEY", "");
    public static final FlagValue<Boolean> REFRESH_ENABLED = new BooleanFlag(1, "ConfigKeys.REFRESH_ENABLED", Boolean.FALSE);
    public static final FlagValue<Integer> REFRESH_LIMIT = new IntegerFlag("ConfigKeys.REFRESH_LIMIT", 0);
    public static final FlagValue<Boolean> RENDERER_TIMING_ENABLED = new BooleanFlag(1, "ConfigKeys.RENDERER_TIMING_ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> CACHE_SERVICE_ENABLED = new BooleanFlag(1, "ConfigKeys.CACHE_SERVICE_ENABLED", Boolean.FALSE);
    /**
     * flag and FLAG are distinct fields with distinct keys, ConfigKeys.flag and ConfigKeys.FLAG,
     * which differ only in case.
     */
    public static final FlagValue<Boolean> flag = new BooleanFlag(1, "ConfigKeys.flag", Boolean.FALSE);

    /** Destroys the ad view (ViewDestroyTask); nothing when there is none. */
    public static void destroyView(WebViewHost view) {
        // The null check lets callers pass an absent view; the reference is not cleared, so
        // calling again with the same view calls destroy again.
        if (view != null) {
            view.destroy();
        }
    }
}
