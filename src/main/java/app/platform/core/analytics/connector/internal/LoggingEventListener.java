/*
 * Forwards each event to the registration's callback as message code 3, in a bundle holding the
 * name, the creation timestamp and the original params.
 */
package app.platform.core.analytics.connector.internal;

import android.os.Bundle;

import app.platform.core.messaging.MessageSink;
import app.measurement.OnEventListener;

public final class LoggingEventListener implements OnEventListener {
  public final ListenerRegistration registration;

  public LoggingEventListener(ListenerRegistration listenerRegistration) {
    registration = listenerRegistration;
  }

  @Override
  public final void onEvent(
      String origin,
      String name,
      Bundle bundle,
      long creationTimestamp) {
    // Skips events with a null origin, with origin "crash", or with a name in
    // EventFilter.allowedEvents. For example, an event with origin "app" and a name outside that
    // set is sent.
    if (origin != null && !origin.equals("crash") && !EventFilter.allowedEvents.contains(name)) {
      Bundle eventBundle = new Bundle();
      eventBundle.putString("name", name);
      eventBundle.putLong("timestampInMillis", creationTimestamp);
      eventBundle.putBundle("params", bundle);
      ((MessageSink) registration.callbacks).send(3, eventBundle);
    }
  }
}
