package app.ads.internal;

/**
 * The options a native ad tracker is given (NativeAdTracker.setOptions). Nothing in the tree builds
 * one or reads a member of it.
 */
public interface ViewOptions {
}
