package app.ads.internal;

/** The shared instance ModuleHolder holds; no caller reads a member. */
public final class AppOpenAdTypeProvider {
}
