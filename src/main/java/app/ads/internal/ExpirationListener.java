package app.ads.internal;

/**
 * A listener kind of the ad request's listener registry (the request component's module set of
 * expiration listeners). Declares no members.
 */
public interface ExpirationListener {
}
