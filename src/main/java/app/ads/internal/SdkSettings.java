package app.ads.internal;

/**
 * SignalsModule's SDK settings holder; declares no members yet.
 */
public final class SdkSettings {}
