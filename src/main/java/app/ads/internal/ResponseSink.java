package app.ads.internal;

/** A role of the ad web view; declares no members of its own. */
public interface ResponseSink {
}
