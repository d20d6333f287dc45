package app.platform.core.analytics.connector.internal;

import app.platform.core.analytics.connector.EventSink;
import app.platform.services.base.measurement.proxy.ServiceProxy;
import app.measurement2.RegisterListenerTask;
import app.measurement2.ServiceLauncher;
import shared.util.checks.ParcelHelper;

/**
 * Builds a forwarder and registers it with the launcher when constructed; one registration is
 * queued per instance.
 */
public final class ListenerRegistration {

  public ServiceProxy analytics;
  public LoggingEventListener forwarder;
  public EventSink.Callback callbacks;

  public ListenerRegistration(ServiceProxy serviceProxy, EventSink.Callback callbackEventListener) {
    // Assigned before the forwarder exists, so events it forwards always find the callback set.
    callbacks = callbackEventListener;
    analytics = serviceProxy;
    forwarder = new LoggingEventListener(this);
    ServiceLauncher launcher = analytics.launcher;
    ParcelHelper.retain(forwarder);
    RegisterListenerTask task = new RegisterListenerTask(launcher, forwarder);
    // Registration is queued, so events may begin reaching the forwarder after the constructor
    // returns.
    launcher.executor.execute(task);
  }
}
