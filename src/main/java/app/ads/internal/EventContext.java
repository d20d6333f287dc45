package app.ads.internal;

/** The context a WeakEventListener is made in (not stored); no caller reads a member. */
public final class EventContext {
}
