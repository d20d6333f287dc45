package app.ads.internal;

/** The context half of ModuleProvider6's pair; declares no members. It is not android Context. */
public final class AdContext {
}
