package app.ads.internal;

/** Whether mobile data is on for the ads: the system tells from API 26 only. */
public enum DataState {
    UNKNOWN,
    ENABLED,
    DISABLED
}
