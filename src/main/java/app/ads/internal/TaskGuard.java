package app.ads.internal;

/** The guard a TaskOwner must hold before its timed tasks run (no member is read). */
public interface TaskGuard {
}
