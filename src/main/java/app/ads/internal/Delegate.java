package app.ads.internal;

/** The callback NoOpRunnable is given (neither stored nor used); declares no members. */
public interface Delegate {
}
