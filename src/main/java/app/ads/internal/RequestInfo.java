package app.ads.internal;

/** The request slot GenericProvider and AdStorageProvider pass on; declares no members. */
public final class RequestInfo {
}
