package app.ads.internal;

/** The request state a native ad pinger is given (NativeAdProvider2's sixth input); declares no members. */
public final class AdRequestState {
}
