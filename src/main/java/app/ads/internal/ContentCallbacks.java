package app.ads.internal;

/** A role of the ad content view; declares no members of its own. */
public interface ContentCallbacks {
}
