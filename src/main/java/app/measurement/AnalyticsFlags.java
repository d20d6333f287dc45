package app.measurement;

/**
 * The engine's flag table. The flags' names and built-in values are blanked in this build and stay
 * so: every name is "" (no config lookup matches it), and each flag gets the plainest value that
 * lets the engine's code run: boolean flags are off (false), except CONSENT_ENFORCEMENT and
 * ENGAGEMENT_TIME which the event path needs on (true); counts and times are the limits the
 * engine's own code clamps to or documents (the 25 parameters per event of DEFAULT_INT_FLAG, 25
 * events per batch, 500 ms upload interval, 30 min session timeout, one hour between health reports, no referrer
 * window).
 */
public final class AnalyticsFlags {
    public static final Converter<Boolean> CONSENT_ENFORCEMENT = new Converter<>("", true);
    public static final Converter<Boolean> AUTOMATIC_SCREEN_REPORTING = new Converter<>("", false);
    public static final Converter<Boolean> DEFAULT_EVENT_PARAMETERS = new Converter<>("", false);
    public static final Converter<Boolean> DEFERRED_DEEP_LINK = new Converter<>("", false);
    public static final Converter<Boolean> DELAYED_APP_START = new Converter<>("", false);
    public static final Converter<Boolean> DYNAMIC_BATCH_SIZE = new Converter<>("", false);
    public static final Converter<Boolean> ENGAGEMENT_FROM_TIMESTAMP = new Converter<>("", false);
    public static final Converter<Boolean> ENGAGEMENT_IN_SCREEN_VIEW = new Converter<>("", false);
    public static final Converter<Boolean> ENGAGEMENT_TIME = new Converter<>("", true);
    public static final Converter<Boolean> ERROR_LOGGING = new Converter<>("", false);
    public static final Converter<Boolean> EXTENDED_EVENT_NAMES = new Converter<>("", false);
    public static final Converter<Boolean> FEATURE_ROLLOUTS = new Converter<>("", false);
    public static final Converter<Boolean> FLAG_CONDITIONAL_PARAMS = new Converter<>("", false);
    public static final Converter<Boolean> FLAG_RESET_SESSION = new Converter<>("", false);
    public static final Converter<Boolean> FLAG_TIMED_EVENTS = new Converter<>("", false);
    public static final Converter<Boolean> CLEAR_FLAG_ON_CANCEL = new Converter<>("", false);
    public static final Converter<Boolean> GOOGLE_APP_ID_FALLBACK = new Converter<>("", false);
    public static final Converter<Boolean> INSTALL_REFERRER_CHECK = new Converter<>("", false);
    public static final Converter<Boolean> LAST_GCLID = new Converter<>("", false);
    public static final Converter<Boolean> LGCLID = new Converter<>("", false);
    public static final Converter<Boolean> LONG_PARAM_NAMES = new Converter<>("", false);
    public static final Converter<Boolean> MANUAL_SCREEN_REPORTING = new Converter<>("", false);
    public static final Converter<Boolean> MANUAL_SCREEN_VIEWS = new Converter<>("", false);
    public static final Converter<Boolean> SESSION_TIMER_RESET = new Converter<>("", false);
    public static final Converter<Boolean> SORTED_EVENT_PARAMS = new Converter<>("", false);
    public static final Converter<Boolean> UPLOAD_INTERVAL_MS = new Converter<>("", false);
    public static final Converter<Boolean> checkAdIdConsent = new Converter<>("", false);
    public static final Converter<Integer> DEFAULT_INT_FLAG = new Converter<>("", 25);
    public static final Converter<Integer> MAX_EVENTS_PER_BATCH = new Converter<>("", 25);
    public static final Converter<Integer> UPLOAD_INTERVAL_FLAG = new Converter<>("", 500);
    public static final Converter<Long> SESSION_TIMEOUT = new Converter<>("", 1800000L);
    public static final Converter<Long> HEALTH_MONITOR_INTERVAL = new Converter<>("", 3600000L);
    public static final Converter<Long> REFERRER_WINDOW = new Converter<>("", 0L);
    public static final Converter<Long> longConverter = new Converter<>("", 0L);
    public static final Converter<String> converter = new Converter<>("", "");
    public static final Converter<Boolean> booleanSetting = new Converter<>("", false);
    public static final Converter<Double> doubleSetting = new Converter<>("", 0.0);
}
