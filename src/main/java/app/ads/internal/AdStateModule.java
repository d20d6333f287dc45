package app.ads.internal;

/** The module ObjectProvider provides from; it holds no state. */
public final class AdStateModule {
}
