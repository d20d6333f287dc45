/*
 * Ties a callback to a set of allowed names and to a FilteredEventListener. It registers that
 * listener by posting a RegisterListenerTask to the launcher's executor.
 */
package app.platform.core.analytics.connector.internal;

import app.platform.core.analytics.connector.EventSink;
import app.platform.core.analytics.AnalyticsWrapper;
import app.measurement2.RegisterListenerTask;
import app.measurement2.ServiceLauncher;
import app.ads.util.Preconditions;

import java.util.HashSet;
import java.util.Set;

public final class SubscriptionHolder {

  public AnalyticsWrapper connector;
  public FilteredEventListener listener;
  public Set<String> allowedEvents;
  public EventSink.Callback callback;

  public SubscriptionHolder(AnalyticsWrapper serviceProxy, EventSink.Callback callbackEventListener) {
    callback = callbackEventListener;
    connector = serviceProxy;
    // The listener keeps a reference to this holder and reads allowedEvents and callback from it
    // for every event.
    listener = new FilteredEventListener(this);
    ServiceLauncher launcher = connector.launcher;
    Preconditions.checkNotNull(listener);
    RegisterListenerTask task = new RegisterListenerTask(launcher, listener);
    // Created empty before the task is posted, so the registered listener finds a set rather than
    // null and passes no events until names are added.
    allowedEvents = new HashSet<>();
    launcher.executor.execute(task);
  }
}
