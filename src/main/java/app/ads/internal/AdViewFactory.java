package app.ads.internal;

/**
 * SignalsModule's ad view factory; declares no members yet.
 */
public final class AdViewFactory {}
