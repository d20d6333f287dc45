package app.platform.core.analytics.connector;

import app.platform.core.events.Subscriber;
import app.platform.core.events.SubscriptionCallback;

/**
 * The single shared instance is INSTANCE, which InstanceProvider registers for AnalyticsComponent.
 */
public final class NoOpSubscriber implements SubscriptionCallback {

  public static final SubscriptionCallback INSTANCE = new NoOpSubscriber();

  @Override
  public final void subscribe(Subscriber subscriber) {
    // Every call fails, whether or not a subscriber is given.
    throw new NullPointerException();
  }
}
