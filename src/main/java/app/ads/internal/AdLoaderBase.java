package app.ads.internal;

/**
 * Adds nothing to RemoteRequest (AdLoaderSupport was it). It only gives the interstitial's
 * request its base name.
 */
public abstract class AdLoaderBase extends RemoteRequest {}
