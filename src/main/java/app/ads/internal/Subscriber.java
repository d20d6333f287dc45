package app.ads.internal;

/**
 * A listener of a SubscriptionDispatcher: told of each event the dispatcher passes on.
 */
public interface Subscriber {
    void onEvent();
}
