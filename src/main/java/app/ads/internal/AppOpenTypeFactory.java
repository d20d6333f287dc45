package app.ads.internal;

/** The shared instance ServiceHolder creates once; declares no members. */
public final class AppOpenTypeFactory {
}
