package app.platform.core.events;

/**
 * An event of type T handed to a SubscriptionCallback; it carries nothing the callbacks read.
 */
public interface Subscriber<T> {
}
