package app.ads.internal;

/**
 * The options a native ad tracker is given (NativeAdTracker.setOptions). Declares no members.
 */
public interface ViewOptions {
}
