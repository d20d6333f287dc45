package app.ads.internal;

/** The guard a TaskOwner must hold before its timed tasks run; declares no members. */
public interface TaskGuard {
}
