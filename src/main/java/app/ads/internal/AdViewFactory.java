package app.ads.internal;

/**
 * SignalsModule's ad view factory; declares no members.
 */
public final class AdViewFactory {}
