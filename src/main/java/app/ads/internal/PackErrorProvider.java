package app.ads.internal;

/**
 * SignalsModule's screen metrics helper; nothing reads it through the module yet, so it declares
 * no members.
 */
public final class PackErrorProvider {}
