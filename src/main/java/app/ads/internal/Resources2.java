package app.ads.internal;

/** The resources slot of a ResourceLoaderFactory (AdInstanceFactory); no caller reads a member. */
public class Resources2 {
}
