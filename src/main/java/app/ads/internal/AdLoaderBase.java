package app.ads.internal;

/**
 * Adds nothing to AdLoaderSupport. It only gives the type a final name.
 */
public final class AdLoaderBase extends AdLoaderSupport {}
