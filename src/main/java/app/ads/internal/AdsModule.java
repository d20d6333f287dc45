package app.ads.internal;

/** The ads module an identifier module (ModuleSource) belongs to; ModuleProvider requires one. */
public final class AdsModule {
}
