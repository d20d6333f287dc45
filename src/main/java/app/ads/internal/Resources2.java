package app.ads.internal;

/** The resources slot of a ResourceLoaderFactory (AdInstanceFactory); declares no members. */
public class Resources2 {
}
