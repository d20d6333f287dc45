package app.ads.internal;

/**
 * SignalsModule's SDK settings holder; declares no members.
 */
public final class SdkSettings {}
