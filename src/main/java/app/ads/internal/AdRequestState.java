package app.ads.internal;

/** The request state a native ad pinger is given (NativeAdProvider2's sixth input); no caller reads a member of it. */
public final class AdRequestState {
}
