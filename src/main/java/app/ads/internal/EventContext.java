package app.ads.internal;

/** The context a WeakEventListener is made in (not stored); declares no members. */
public final class EventContext {
}
