package app.ads.internal;

/** A listener the ad web view is given; declares no members. */
public interface ClientListener {
}
