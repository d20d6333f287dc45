package app.ads.internal;

/** The context half of ModuleProvider6's pair; no member is read (reading: a member-less type, not android Context, to keep the first-commit lines). */
public final class AdContext {
}
