/*
 * Declares the flag descriptors as shared constants, created in the order written when the class
 * first loads. initialize binds AdsGlobals.INSTANCE.sessionStore to its preferences file the first
 * time it runs. writeJson saves a flags JSON object to a file; neither static method reads or
 * changes any flag constant.
 */
package app.ads.internal;

import android.content.Context;

/**
 * The ads flags the code reads (through AdsGlobals.INSTANCE.sessionStore.get), one field each.
 * Each flag is keyed by its class and field name, and defaults to false, "", 0, or a positive
 * value where 0 would stop the code (timeouts: 10 s / 10000 ms, intervals 1000 ms, divisors and
 * frequencies 1). A value stored under a flag's key in the "google_ads_flags"
 * preferences overrides its default once initialize(Context) has run.
 */
public final class FlagKeys {
    /**
     * Each key here is "FlagKeys." followed by the field name. A stored value must match the key
     * string, not the field, so renaming a field keeps old overrides, while changing a key string
     * drops them.
     */
    public static final FlagValue<Boolean> SKIP_RTB_WEBVIEW_SIGNAL = new BooleanFlag(1, "FlagKeys.SKIP_RTB_WEBVIEW_SIGNAL", Boolean.FALSE);
    /**
     * Every BooleanFlag in this class passes 1 as its first argument and Boolean.FALSE as its
     * default.
     */
    public static final FlagValue<Boolean> REWARDED_FLAG = new BooleanFlag(1, "FlagKeys.REWARDED_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> AR_CORE_CHECK_ENABLED = new BooleanFlag(1, "FlagKeys.AR_CORE_CHECK_ENABLED", Boolean.FALSE);
    /**
     * String flags here all default to an empty string, not null.
     */
    public static final FlagValue<String> cookieFlag = new StringFlag("FlagKeys.cookieFlag", "");
    public static final FlagValue<Boolean> timeoutEnabled = new BooleanFlag(1, "FlagKeys.timeoutEnabled", Boolean.FALSE);
    /**
     * Counted in seconds, unlike the Long timeouts below: its 10 matches their 10000 ms only after
     * multiplying by 1000.
     */
    public static final FlagValue<Integer> timeoutSeconds = new IntegerFlag("FlagKeys.timeoutSeconds", 10);
    public static final FlagValue<Boolean> ENABLED_FLAG = new BooleanFlag(1, "FlagKeys.ENABLED_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> asyncWebViewDestroy = new BooleanFlag(1, "FlagKeys.asyncWebViewDestroy", Boolean.FALSE);
    public static final FlagValue<Boolean> blockBackgroundInterstitials = new BooleanFlag(1, "FlagKeys.blockBackgroundInterstitials", Boolean.FALSE);
    public static final FlagValue<Boolean> reportBlockedInterstitials = new BooleanFlag(1, "FlagKeys.reportBlockedInterstitials", Boolean.FALSE);
    /**
     * An Integer flag with a default of 0, separate from CLOSE_BUTTON_PADDING's key below.
     */
    public static final FlagValue<Integer> CLOSE_BUTTON_COUNT_LIMIT = new IntegerFlag("FlagKeys.CLOSE_BUTTON_COUNT_LIMIT", 0);
    public static final FlagValue<Integer> CLOSE_BUTTON_PADDING = new IntegerFlag("FlagKeys.CLOSE_BUTTON_PADDING", 0);
    public static final FlagValue<Boolean> flagKey = new BooleanFlag(1, "FlagKeys.flagKey", Boolean.FALSE);
    /**
     * A Long flag, so its default is written 0L; a millisecond name alone does not change the
     * stored type.
     */
    public static final FlagValue<Long> MAX_BACKGROUND_INTERVAL_MS = new LongFlag("FlagKeys.MAX_BACKGROUND_INTERVAL_MS", 0L);
    public static final FlagValue<Boolean> TRACK_RESPONSE_STATE = new BooleanFlag(1, "FlagKeys.TRACK_RESPONSE_STATE", Boolean.FALSE);
    public static final FlagValue<Boolean> SKIP_NATIVE_LISTENERS = new BooleanFlag(1, "FlagKeys.SKIP_NATIVE_LISTENERS", Boolean.FALSE);
    /**
     * Keys are case-sensitive strings, so "FlagKeys.enabledFlag" and "FlagKeys.ENABLED_FLAG" are
     * two separate flags with separate overrides.
     */
    public static final FlagValue<Boolean> enabledFlag = new BooleanFlag(1, "FlagKeys.enabledFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> debugFlag = new BooleanFlag(1, "FlagKeys.debugFlag", Boolean.FALSE);
    /**
     * Separate from timeoutEnabled; overriding one leaves the other at false.
     */
    public static final FlagValue<Boolean> timeoutRetryEnabled = new BooleanFlag(1, "FlagKeys.timeoutRetryEnabled", Boolean.FALSE);
    public static final FlagValue<Boolean> INTERSTITIAL_LOADER_EVENTS = new BooleanFlag(1, "FlagKeys.INTERSTITIAL_LOADER_EVENTS", Boolean.FALSE);
    public static final FlagValue<Boolean> INTERSTITIAL_FLAG = new BooleanFlag(1, "FlagKeys.INTERSTITIAL_FLAG", Boolean.FALSE);
    public static final FlagValue<String> sessionKey = new StringFlag("FlagKeys.sessionKey", "");
    /** The engine script of the service's JavaScript engine pool (ClientRegistry.getServiceClient). */
    public static final FlagValue<String> SERVICE_ENGINE_URL = new StringFlag("FlagKeys.SERVICE_ENGINE_URL", "");
    /** The engine page of the native ads' JavaScript executor (JsEngineInitializer). */
    public static final FlagValue<String> NATIVE_ENGINE_URL = new StringFlag("FlagKeys.NATIVE_ENGINE_URL", "");
    public static final FlagValue<Boolean> ENABLE_SESSION = new BooleanFlag(1, "FlagKeys.ENABLE_SESSION", Boolean.FALSE);
    /** Whether the full-screen ads' web views are registered in RuntimeState.viewTracker (WebViewJobFunction). */
    public static final FlagValue<Boolean> trackWebViews = new BooleanFlag(1, "FlagKeys.trackWebViews", Boolean.FALSE);
    public static final FlagValue<Boolean> booleanFlag = new BooleanFlag(1, "FlagKeys.booleanFlag", Boolean.FALSE);
    /**
     * Defaults to 1, where modeFlag and the close-button integers default to 0.
     */
    public static final FlagValue<Integer> intFlag = new IntegerFlag("FlagKeys.intFlag", 1);
    public static final FlagValue<Boolean> VIEW_TRACKING_ENABLED = new BooleanFlag(1, "FlagKeys.VIEW_TRACKING_ENABLED", Boolean.FALSE);
    /**
     * The 1000 default is shared with ACTIVITY_TRACKER_FLAG and flagsUpdateInterval, but each is
     * read under its own key.
     */
    public static final FlagValue<Long> VIEW_TRACKING_INTERVAL = new LongFlag("FlagKeys.VIEW_TRACKING_INTERVAL", 1000L);
    public static final FlagValue<Boolean> eventLoggingFlag = new BooleanFlag(1, "FlagKeys.eventLoggingFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> NO_FILL_FOR_BID_ERRORS = new BooleanFlag(1, "FlagKeys.NO_FILL_FOR_BID_ERRORS", Boolean.FALSE);
    public static final FlagValue<Boolean> METADATA_ENABLED = new BooleanFlag(1, "FlagKeys.METADATA_ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> backgroundFlag = new BooleanFlag(1, "FlagKeys.backgroundFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> policyFlag = new BooleanFlag(1, "FlagKeys.policyFlag", Boolean.FALSE);
    /**
     * timeoutFlag, TIMEOUT_MILLIS and LOCATION_TIMEOUT_MILLIS all default to 10000 but are
     * independent keys, so overriding one leaves the others at 10000.
     */
    public static final FlagValue<Long> timeoutFlag = new LongFlag("FlagKeys.timeoutFlag", 10000L);
    public static final FlagValue<String> signalBundleJson = new StringFlag("FlagKeys.signalBundleJson", "");
    public static final FlagValue<Boolean> EMPTY_RESPONSE_ENABLED = new BooleanFlag(1, "FlagKeys.EMPTY_RESPONSE_ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> LOG_LOAD_FAILURE = new BooleanFlag(1, "FlagKeys.LOG_LOAD_FAILURE", Boolean.FALSE);
    public static final FlagValue<Boolean> DESTROY_ON_EXIT = new BooleanFlag(1, "FlagKeys.DESTROY_ON_EXIT", Boolean.FALSE);
    public static final FlagValue<Boolean> ADD_METADATA = new BooleanFlag(1, "FlagKeys.ADD_METADATA", Boolean.FALSE);
    public static final FlagValue<Boolean> GMSG_DIRECT_DISPATCH = new BooleanFlag(1, "FlagKeys.GMSG_DIRECT_DISPATCH", Boolean.FALSE);
    public static final FlagValue<Boolean> GMSG_LOG = new BooleanFlag(1, "FlagKeys.GMSG_LOG", Boolean.FALSE);
    /** With ad debug logging on, the ad web view fetches its requests itself (to log them). */
    public static final FlagValue<Boolean> PROXY_REQUESTS = new BooleanFlag(1, "FlagKeys.PROXY_REQUESTS", Boolean.FALSE);
    public static final FlagValue<Boolean> metadataFlag = new BooleanFlag(1, "FlagKeys.metadataFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> enableGassLogging = new BooleanFlag(1, "FlagKeys.enableGassLogging", Boolean.FALSE);
    public static final FlagValue<Boolean> SIGNAL_SET_ENABLED = new BooleanFlag(1, "FlagKeys.SIGNAL_SET_ENABLED", Boolean.FALSE);
    /**
     * The field is named key, and its key string is "FlagKeys.key".
     */
    public static final FlagValue<String> key = new StringFlag("FlagKeys.key", "");
    /** Whether the rewarded ad is shown in a new web view loaded with its page (OverlayLauncher2). */
    public static final FlagValue<Boolean> newWebViewEnabled = new BooleanFlag(1, "FlagKeys.newWebViewEnabled", Boolean.FALSE);
    public static final FlagValue<Boolean> webViewFlag = new BooleanFlag(1, "FlagKeys.webViewFlag", Boolean.FALSE);
    /**
     * The two shader source flags default to empty strings, so with no stored value both are
     * empty.
     */
    public static final FlagValue<String> VERTEX_SHADER_SOURCE = new StringFlag("FlagKeys.VERTEX_SHADER_SOURCE", "");
    public static final FlagValue<String> FRAGMENT_SHADER_SOURCE = new StringFlag("FlagKeys.FRAGMENT_SHADER_SOURCE", "");
    public static final FlagValue<Long> TIMEOUT_MILLIS = new LongFlag("FlagKeys.TIMEOUT_MILLIS", 10000L);
    public static final FlagValue<String> BUNDLE_FLAG = new StringFlag("FlagKeys.BUNDLE_FLAG", "");
    /**
     * A Long flag with a default of 0, keyed "FlagKeys.ConstantsHolder" exactly as written.
     */
    public static final FlagValue<Long> ConstantsHolder = new LongFlag("FlagKeys.ConstantsHolder", 0L);
    public static final FlagValue<Boolean> useProvidedQualitySignals = new BooleanFlag(1, "FlagKeys.useProvidedQualitySignals", Boolean.FALSE);
    public static final FlagValue<Boolean> BUNDLE_SIGNALS_ENABLED = new BooleanFlag(1, "FlagKeys.BUNDLE_SIGNALS_ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> synchronizeQualitySignals = new BooleanFlag(1, "FlagKeys.synchronizeQualitySignals", Boolean.FALSE);
    public static final FlagValue<Boolean> primaryFlag = new BooleanFlag(1, "FlagKeys.primaryFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> fallbackFlag = new BooleanFlag(1, "FlagKeys.fallbackFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> LOG_RESULTS = new BooleanFlag(1, "FlagKeys.LOG_RESULTS", Boolean.FALSE);
    public static final FlagValue<Boolean> INIT_FINISHED_ENABLED = new BooleanFlag(1, "FlagKeys.INIT_FINISHED_ENABLED", Boolean.FALSE);
    public static final FlagValue<Long> LOCATION_TIMEOUT_MILLIS = new LongFlag("FlagKeys.LOCATION_TIMEOUT_MILLIS", 10000L);
    public static final FlagValue<Boolean> SKIP_ACTIVE_VIEW_SIGNAL = new BooleanFlag(1, "FlagKeys.SKIP_ACTIVE_VIEW_SIGNAL", Boolean.FALSE);
    /**
     * SAMPLING_OVERRIDE and SAMPLING_ENABLED are separate boolean keys, each defaulting to false.
     */
    public static final FlagValue<Boolean> SAMPLING_OVERRIDE = new BooleanFlag(1, "FlagKeys.SAMPLING_OVERRIDE", Boolean.FALSE);
    public static final FlagValue<Boolean> SAMPLING_ENABLED = new BooleanFlag(1, "FlagKeys.SAMPLING_ENABLED", Boolean.FALSE);
    public static final FlagValue<Boolean> NETWORK_STATE = new BooleanFlag(1, "FlagKeys.NETWORK_STATE", Boolean.FALSE);
    public static final FlagValue<Integer> modeFlag = new IntegerFlag("FlagKeys.modeFlag", 0);
    public static final FlagValue<Boolean> delayFlag = new BooleanFlag(1, "FlagKeys.delayFlag", Boolean.FALSE);
    public static final FlagValue<Boolean> CUTOUT_MODE_FLAG = new BooleanFlag(1, "FlagKeys.CUTOUT_MODE_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> screenStateFlag = new BooleanFlag(1, "FlagKeys.screenStateFlag", Boolean.FALSE);
    /**
     * Despite the name, this is a Boolean flag, as is DISK_CACHE_FLAG below.
     */
    public static final FlagValue<Boolean> DISK_KB_FLAG = new BooleanFlag(1, "FlagKeys.DISK_KB_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> DISK_CACHE_FLAG = new BooleanFlag(1, "FlagKeys.DISK_CACHE_FLAG", Boolean.FALSE);
    public static final FlagValue<String> assetUrlPattern = new StringFlag("FlagKeys.assetUrlPattern", "");
    public static final FlagValue<Boolean> SPLIT_SCREEN_CHECK_FLAG = new BooleanFlag(1, "FlagKeys.SPLIT_SCREEN_CHECK_FLAG", Boolean.FALSE);
    public static final FlagValue<Boolean> MULTI_WINDOW_FLAG = new BooleanFlag(1, "FlagKeys.MULTI_WINDOW_FLAG", Boolean.FALSE);
    /**
     * An Integer flag with a default of 0.
     */
    public static final FlagValue<Integer> SPLIT_SCREEN_TOLERANCE_FLAG = new IntegerFlag("FlagKeys.SPLIT_SCREEN_TOLERANCE_FLAG", 0);
    /**
     * A Long flag with a default of 1000, like the interval flags.
     */
    public static final FlagValue<Long> ACTIVITY_TRACKER_FLAG = new LongFlag("FlagKeys.ACTIVITY_TRACKER_FLAG", 1000L);
    public static final FlagValue<Boolean> REMOTE_DESTROY_FLAG = new BooleanFlag(1, "FlagKeys.REMOTE_DESTROY_FLAG", Boolean.FALSE);
    /**
     * An Integer flag, unlike the Long flags of 1000, with a default of 0.
     */
    public static final FlagValue<Integer> DESTROY_DELAY_FLAG = new IntegerFlag("FlagKeys.DESTROY_DELAY_FLAG", 0);
    /** The least time between two ads flags updates (FlagsUpdater). */
    public static final FlagValue<Long> flagsUpdateInterval = new LongFlag("FlagKeys.flagsUpdateInterval", 1000L);
    /**
     * The last descriptor; static fields initialize top to bottom, so every flag exists before any
     * static method can run.
     */
    public static final FlagValue<Boolean> DETACH_FLAG = new BooleanFlag(1, "FlagKeys.DETACH_FLAG", Boolean.FALSE);

    /** Opens the ads flag preferences for AdsGlobals.INSTANCE.sessionStore; later calls keep them. */
    public static void initialize(Context context) {
        SessionStore store = AdsGlobals.INSTANCE.sessionStore;
        // Only the first call sets prefs; later calls, even with another Context, keep the first
        // preferences.
        if (store.prefs == null) {
            // The long-lived application context is preferred, falling back to the given context
            // when getApplicationContext returns null.
            Context app = context.getApplicationContext();
            // Mode 0 is Context.MODE_PRIVATE.
            store.prefs = (app != null ? app : context).getSharedPreferences("google_ads_flags", 0);
        }
    }

    /** Writes the fetched flags JSON to the given file (FlagsUpdater's JsonUpdateFunction). */
    public static void writeJson(java.io.File file, org.json.JSONObject json) {
        // FileOutputStream replaces any existing content, and try-with-resources closes the stream
        // even when the write throws.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // The JSON text is encoded as UTF-8; an UnsupportedEncodingException is an IOException
            // and is caught below.
            out.write(json.toString().getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            // Rethrown unchecked so that callers need not declare IOException; the failure still
            // reaches them.
            throw new RuntimeException(e);
        }
    }
}
