package app.ads.internal;

/** The lock a LockOwner's work holds while it runs; LockedTask waits for it. */
public final class LockObject {
}
