/*
 * Exposes an AnalyticsWrapper's ServiceLauncher through the AppMeasurementStub binder methods.
 * Every call reads delegate.launcher afresh, and each method works in one of three ways. Queries
 * and event calls run directly on the calling binder thread. Setters wrap their arguments in a
 * task, queue it on launcher.executor and return before it runs. The screen-name, screen-class and
 * instance-id getters queue a task that fills a ResultWaiter, then block in awaitResult.
 * ObjectWrapper arguments are unwrapped with ObjectWrapper2 on the binder thread before anything
 * is queued.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement2.AppInstanceIdTask;
import app.measurement2.BundleTask;
import app.measurement2.ClearConditionalUserPropertyTask;
import app.measurement2.ConditionalUserPropertyTask;
import app.measurement2.ResultWaiter;
import app.measurement2.ScreenClassRequest;
import app.measurement2.ScreenNameCallback;
import app.measurement2.ServiceLauncher;
import app.measurement2.SetCurrentScreenTask;
import app.measurement2.SetUserIdTask;
import app.platform.core.analytics.AnalyticsWrapper;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

import java.util.List;
import java.util.Map;

/**
 * Binder implementation that forwards each call to the {@link ServiceLauncher} of a
 * {@link AnalyticsWrapper}, running most of them on the launcher's executor.
 */
public final class AppMeasurementBinder extends AppMeasurementStub {
    /**
     * Read on every call rather than caching its launcher, so each method sees whatever launcher
     * the wrapper holds at that moment.
     */
    public final AnalyticsWrapper delegate;

    @Override
    public final void postEvent(String str, String str2, Bundle bundle)
            throws RemoteException {
        // Runs synchronously on the binder thread; the two true flags and the null are fixed here,
        // not taken from the caller.
        this.delegate.launcher.logEvent(str, str2, bundle, true, true, null);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2,
            Bundle bundle) throws RemoteException {
        ServiceLauncher launcher = this.delegate.launcher;
        // throw null raises a NullPointerException on the calling thread, so a missing launcher is
        // reported to the binder caller instead of failing inside a queued task.
        if (launcher == null) {
            throw null;
        }
        // Returns as soon as the task is queued, before it has run.
        launcher.executor.execute(new ClearConditionalUserPropertyTask(launcher, str, str2, bundle));
    }

    @Override
    public final List getEntries(String str, String str2)
            throws RemoteException {
        return this.delegate.launcher.fetchConditionalUserProperties(str, str2);
    }

    @Override
    public final Map getValueMap(String str, String str2, boolean z)
            throws RemoteException {
        return this.delegate.launcher.fetchUserProperties(str, str2, z);
    }

    @Override
    public final void setWrappedValue(String str, String str2,
            ObjectWrapper objectWrapper) throws RemoteException {
        // A null wrapper is passed on as a null value rather than rejected.
        Object value = objectWrapper != null ? ObjectWrapper2.unwrap(objectWrapper) : null;
        ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        launcher.executor.execute(new ConditionalUserPropertyTask(launcher, str, str2, value, true));
    }

    // Codes 13/14 (one (String) signature) paired in declaration order: setUserId -> 13, setProperty -> 14.
    @Override
    public final void startTracking(String str) throws RemoteException {
        ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        launcher.executor.execute(new SetUserIdTask(launcher, str));
    }

    @Override
    public final void attachObject(ObjectWrapper objectWrapper, String str,
            String str2) throws RemoteException {
        // The unwrapped object is cast to Activity here on the binder thread, so a wrapper holding
        // any other type throws ClassCastException before anything is queued.
        Activity activity = objectWrapper != null ? (Activity) ObjectWrapper2.unwrap(objectWrapper) : null;
        ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        launcher.executor.execute(new SetCurrentScreenTask(launcher, activity, str, str2));
    }

    @Override
    public final void sendBundle(Bundle bundle) throws RemoteException {
        // Same call as sendBundleForResult but with false, and any Bundle it returns is discarded.
        this.delegate.launcher.performAction(bundle, false);
    }

    @Override
    public final void putBundle(final Bundle bundle) throws RemoteException {
        final ServiceLauncher launcher = this.delegate.launcher;
        // Same null check as the other setters, written the other way round: queue and return when
        // the launcher is present, NullPointerException otherwise.
        if (launcher != null) {
            launcher.executor.execute(new BundleTask(launcher, bundle));
            return;
        }
        throw null;
    }

    @Override
    public final Bundle sendBundleForResult(final Bundle bundle) throws RemoteException {
        return this.delegate.launcher.performAction(bundle, true);
    }

    @Override
    public final String getAppId() throws RemoteException {
        return this.delegate.launcher.gmpAppId;
    }

    @Override
    public final String getCurrentName() throws RemoteException {
        ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        // A fresh waiter per call; ScreenNameCallback fills it on the executor while this thread
        // blocks in awaitResult with a limit of 500.
        final ResultWaiter resultWaiter = new ResultWaiter();
        launcher.executor.execute(new ScreenNameCallback(launcher, resultWaiter));
        return resultWaiter.awaitResult(500L);
    }

    @Override
    public final String getOrigin() throws RemoteException {
        ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        return launcher.origin;
    }

    @Override
    public final String getCurrentClassName() throws RemoteException {
        final ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        final ResultWaiter resultWaiter = new ResultWaiter();
        launcher.executor.execute(new ScreenClassRequest(launcher, resultWaiter));
        return resultWaiter.awaitResult(500L);
    }

    @Override
    public final String getInstanceId() throws RemoteException {
        final ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        final ResultWaiter resultWaiter = new ResultWaiter();
        launcher.executor.execute(new AppInstanceIdTask(launcher, resultWaiter));
        // Waits with a limit of 50, a tenth of the limit used by the two screen getters.
        return resultWaiter.awaitResult(50L);
    }

    @Override
    public final long nextSequenceNumber() throws RemoteException {
        // Synchronous, with no executor hop.
        return this.delegate.launcher.generateEventId();
    }

    @Override
    public final int getMaxCount(final String s) throws RemoteException {
        return this.delegate.launcher.fetchMaxUserProperties(s);
    }

    @Override
    public final void stopTracking(String value) throws RemoteException {
        final ServiceLauncher launcher = this.delegate.launcher;
        if (launcher == null) {
            throw null;
        }
        // Queued on the executor like the other setters, so it returns before the value is
        // applied.
        // SetUserPropertyTask was SetUserIdTask: the one (String) user property is the user id.
        launcher.executor.execute(new SetUserIdTask(launcher, value));
    }

    /**
     * The delegate is stored as given; a null one fails with a NullPointerException at the first
     * method call.
     */
    public AppMeasurementBinder(AnalyticsWrapper delegate) {
        this.delegate = delegate;
    }
}
