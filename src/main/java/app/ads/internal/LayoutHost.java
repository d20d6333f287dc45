package app.ads.internal;

/** A role of the ad web view; no caller asks it for a member of its own. */
public interface LayoutHost {
}
