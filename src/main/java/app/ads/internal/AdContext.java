package app.ads.internal;

/** The context half of ModuleProvider6's pair; no member is read (the plainest reading: a member-less type, not android Context). */
public final class AdContext {
}
