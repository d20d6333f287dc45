package app.ads.internal;

/** The shared instance ModuleHolder holds; declares no members. */
public final class AppOpenAdTypeProvider {
}
