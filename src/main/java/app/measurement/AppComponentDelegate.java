/*
 * Exposes the services of an owning AppComponent3 through the AppComponent2 interface. Holders of
 * the delegate can reach the owner's executor, config, logger, clock, context, preferences,
 * session tracker and device info without a direct reference to the owner. Each getter returns
 * what the owner gives. Clock, event validator and context are read straight from owner fields,
 * and the rest go through owner methods.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * Forwards each call to the owning AppComponent3.
 */
public class AppComponentDelegate implements AppComponent2 {
    public final AppComponent3 owner;

    /**
     * The owner must be non-null and stays fixed for the delegate's lifetime, so no getter needs
     * its own null check.
     */
    public AppComponentDelegate(AppComponent3 owner) {
        Preconditions.checkNotNull(owner);
        this.owner = owner;
    }

    public void requireSetup() {
        this.owner.getExecutor().checkOnThread();
    }

    public void release() {
        this.owner.getExecutor().checkNotOnThread();
    }

    @Override
    public AppRuntime getExecutor() {
        return this.owner.getExecutor();
    }

    public AnalyticsConfig getDefaultSettings() {
        return this.owner.getConfig();
    }

    @Override
    public ThreadUtils getDataHelper() {
        return this.owner.dataHelper();
    }

    @Override
    public Clock getClock() {
        return this.owner.clock;
    }

    public SessionLogger getFormatter() {
        return this.owner.getFormatter();
    }

    @Override
    public AppLogger getLogger() {
        return this.owner.getLogger();
    }

    public EventParamValidator getEventValidator() {
        return this.owner.eventParamValidator;
    }

    @Override
    public Context getContext() {
        return this.owner.context;
    }

    public MeasurementPrefs getMeasurementPrefs() {
        return this.owner.getMeasurementPrefs();
    }

    public SessionTracker getSessionTracker() {
        return this.owner.getSessionTracker();
    }

    public DeviceInfo getDeviceInfo() {
        return this.owner.getDeviceInfo();
    }
}
