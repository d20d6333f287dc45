package app.ads.internal;

/** The shared instance DefaultProviderHolder holds; no caller reads a member. */
public final class NonNullProvider2 {
}
