package app.platform.core.analytics.connector.internal;

import app.platform.core.analytics.connector.EventSink;
import app.platform.services.base.measurement.proxy.ServiceProxy;
import app.measurement2.RegisterListenerTask;
import app.measurement2.ServiceLauncher;
import shared.util.checks.ParcelHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the allowed-event names that FilteredEventListener checks before forwarding.
 */
public final class SubscriptionHolder {

  public ServiceProxy connector;
  public FilteredEventListener listener;
  public Set<String> allowedEvents;
  public EventSink.Callback analytics;

  public SubscriptionHolder(ServiceProxy serviceProxy, EventSink.Callback callbackEventListener) {
    analytics = callbackEventListener;
    connector = serviceProxy;
    // The listener keeps a reference to this holder and reads allowedEvents and analytics from it
    // for every event.
    listener = new FilteredEventListener(this);
    ServiceLauncher launcher = connector.launcher;
    ParcelHelper.retain(listener);
    RegisterListenerTask task = new RegisterListenerTask(launcher, listener);
    launcher.executor.execute(task);
    // The set starts empty, so the listener forwards nothing until names are added.
    allowedEvents = new HashSet<>();
  }
}
