package app.ads.internal;

/** The shared instance ServiceHolder creates once; no caller calls a member. */
public final class AppOpenTypeFactory {
}
