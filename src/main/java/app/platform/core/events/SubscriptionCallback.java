/*
 * Declares a generic callback that takes a Subscriber of the same type.
 */
package app.platform.core.events;

public interface SubscriptionCallback<T> {
  void subscribe(Subscriber<T> subscriber);
}
