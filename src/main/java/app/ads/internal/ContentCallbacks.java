package app.ads.internal;

/** A role of the ad content view; no caller asks it for a member of its own. */
public interface ContentCallbacks {
}
