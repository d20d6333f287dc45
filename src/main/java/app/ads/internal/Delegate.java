package app.ads.internal;

/** The callback NoOpRunnable is given (neither stored nor used); no caller calls a member. */
public interface Delegate {
}
