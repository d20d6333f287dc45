package app.ads.internal;

/** The request slot GenericProvider and AdStorageProvider pass on; no caller reads a member of it. */
public final class RequestInfo {
}
