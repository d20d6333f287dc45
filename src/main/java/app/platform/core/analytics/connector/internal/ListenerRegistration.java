/*
 * Connects a callback to the launcher. The constructor wraps this object in a LoggingEventListener
 * and posts a RegisterListenerTask for it to the launcher's executor.
 */
package app.platform.core.analytics.connector.internal;

import app.platform.core.analytics.connector.EventSink;
import app.platform.core.analytics.AnalyticsWrapper;
import app.measurement2.RegisterListenerTask;
import app.measurement2.ServiceLauncher;
import app.ads.util.Preconditions;

public final class ListenerRegistration {

  public AnalyticsWrapper analytics;
  public LoggingEventListener forwarder;
  public EventSink.Callback callbacks;

  public ListenerRegistration(AnalyticsWrapper serviceProxy, EventSink.Callback callbackEventListener) {
    // Assigned before the task is posted, because the listener reads callbacks from this object
    // for every event it receives.
    callbacks = callbackEventListener;
    analytics = serviceProxy;
    forwarder = new LoggingEventListener(this);
    ServiceLauncher launcher = analytics.launcher;
    Preconditions.checkNotNull(forwarder);
    RegisterListenerTask task = new RegisterListenerTask(launcher, forwarder);
    launcher.executor.execute(task);
  }
}
