/*
 * Adapts the AnalyticsBackend interface onto a ServiceLauncher, which every method reaches through
 * the final launcher field. Most methods pass their arguments straight to a launcher method and
 * return its result. The two id getters work differently: each builds a task around the launcher
 * and a fresh ResultWaiter, posts it to the launcher's executor, and blocks the caller until the
 * waiter yields a result or its timeout runs out.
 */
package app.platform.core.analytics;

import android.os.Bundle;

import app.measurement.AnalyticsBackend;
import app.measurement2.AppInstanceIdTask;
import app.measurement2.GmpAppIdTask;
import app.measurement2.ResultWaiter;
import app.measurement2.ServiceLauncher;

import java.util.List;
import java.util.Map;

/**
 * Implementation of the analytics backend that forwards every call to a {@link ServiceLauncher}.
 */
public final class AnalyticsWrapper implements AnalyticsBackend {

  public final ServiceLauncher launcher;

  @Override
  public final Map<String, Object> getUserProperties(
      String origin, String name, boolean includeRestricted) {
    return launcher.fetchUserProperties(origin, name, includeRestricted);
  }

  @Override
  public final void setUserId(String name) {
    launcher.setUserId(name);
  }

  @Override
  public final void setConditionalEvent(String origin, String name, Bundle bundle) {
    // Makes the same launcher call as logEvent, with both flags true and a null last argument, so
    // the two methods send identical calls.
    launcher.logEvent(origin, name, bundle, true, true, null);
  }

  @Override
  public final List<Bundle> getConditionalUserProperties(String origin, String name) {
    return launcher.fetchConditionalUserProperties(origin, name);
  }

  @Override
  public final String getAppInstanceId() {
    ResultWaiter waiter = new ResultWaiter();
    AppInstanceIdTask task = new AppInstanceIdTask(launcher, waiter);
    launcher.executor.execute(task);
    // The caller blocks here until the task hands its result to the waiter or the timeout of 500
    // passes.
    return waiter.awaitResult(500L);
  }

  @Override
  public final String getGmpAppId() {
    ResultWaiter waiter = new ResultWaiter();
    GmpAppIdTask task = new GmpAppIdTask(launcher, waiter);
    launcher.executor.execute(task);
    // Same pattern as getAppInstanceId, but with a tenth of the timeout.
    return waiter.awaitResult(50L);
  }

  @Override
  public final int getMaxUserProperties(String origin) {
    return launcher.fetchMaxUserProperties(origin);
  }

  @Override
  public final void clearConditionalUserProperty(String name) {
    launcher.clearConditionalUserProperty(name, null, null);
  }

  @Override
  public final void setEventParams(Bundle bundle) {
    launcher.setDefaultEventParameters(bundle);
  }

  @Override
  public final String getCurrentScreenName() {
    return launcher.getCurrentScreenName();
  }

  @Override
  public final String getOriginName() {
    return launcher.origin;
  }

  @Override
  public final long generateEventId() {
    return launcher.generateEventId();
  }

  @Override
  public final void logEvent(String origin, String name, Bundle bundle) {
    // Like the setters, this goes to the launcher, which queues it as a task.
    launcher.logEvent(origin, name, bundle, true, true, null);
  }

  public AnalyticsWrapper(ServiceLauncher serviceLauncher) {
    launcher = serviceLauncher;
  }
}
