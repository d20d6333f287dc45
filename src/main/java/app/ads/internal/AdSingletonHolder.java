package app.ads.internal;

/** The shared instance AdSingletons holds; no caller reads a member. */
public final class AdSingletonHolder {
}
