package app.ads.internal;

/** A listener the ad web view is given; its callers ask it for no member. */
public interface ClientListener {
}
