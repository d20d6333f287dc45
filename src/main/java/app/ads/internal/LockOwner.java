package app.ads.internal;

/** The owner of a LockedTask: after the lock is free, its callback must be set. */
public final class LockOwner {
    public Object callback;
}
