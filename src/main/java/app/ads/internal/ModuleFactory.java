package app.ads.internal;

/** The module NonNullProvider5 provides from; it holds no state. */
public final class ModuleFactory {
}
