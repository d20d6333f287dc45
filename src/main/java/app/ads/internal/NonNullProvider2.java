package app.ads.internal;

/** The shared instance DefaultProviderHolder holds; declares no members. */
public final class NonNullProvider2 {
}
