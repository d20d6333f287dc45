/*
 * Relays only allowed event names to the holder's callback as message code 2, with the name
 * encoded by EventFilter.
 */
package app.platform.core.analytics.connector.internal;

import android.os.Bundle;

import app.platform.core.messaging.MessageSink;
import app.measurement.OnEventListener;

public final class FilteredEventListener implements OnEventListener {
  public final SubscriptionHolder holder;

  public FilteredEventListener(SubscriptionHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onEvent(
      String origin,
      String name,
      Bundle bundle,
      long creationTimestamp) {
    // The set is read from the holder on each event, so names added later take effect and an empty
    // set drops all events.
    if (holder.allowedEvents.contains(name)) {
      Bundle eventBundle = new Bundle();
      eventBundle.putString("events", EventFilter.encode(name));
      ((MessageSink) holder.callback).send(2, eventBundle);
    }
  }
}
