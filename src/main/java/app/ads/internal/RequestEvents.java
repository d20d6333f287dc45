package app.ads.internal;

/** Ad events the SDK's event logger records by name (AdListener4.recordEvent); their wire numbers are not in this tree. */
public enum RequestEvents {
    OFFLINE_UPLOAD
}
