package app.ads.internal;

/** The shared instance AdSingletons holds; declares no members. */
public final class AdSingletonHolder {
}
