package app.ads.internal;

/**
 * SignalsModule's screen metrics helper; declares no members.
 */
public final class PackErrorProvider {}
