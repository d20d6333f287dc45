package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * Forwards each call to the owning AppComponent3.
 */
public class AppComponentDelegate implements AppComponent2 {
    public final AppComponent3 owner;

    public AppComponentDelegate(AppComponent3 owner) {
        // A null component is rejected here, so later forwarding calls can dereference it.
        Preconditions.checkNotNull(owner);
        this.owner = owner;
    }

    public void connect() {
        this.owner.getAppService().connect();
    }

    public void release() {
        this.owner.getAppService().release();
    }

    @Override
    public AppRuntime getAppService() {
        return this.owner.getAppService();
    }

    public BaseSessionCallback getDefaultSettings() {
        return this.owner.getSessionCallback();
    }

    @Override
    public ThreadUtils getDataHelper() {
        return this.owner.dataHelper();
    }

    @Override
    public Clock getClock() {
        // Returns the component's clock.
        return this.owner.clock;
    }

    public SessionLogger getSessionLogger() {
        return this.owner.getSessionLogger();
    }

    @Override
    public AppLogger getLogger() {
        return this.owner.getLogger();
    }

    public EventParamValidator getDataStore() {
        return this.owner.eventParamValidator;
    }

    @Override
    public Context getContext() {
        return this.owner.context;
    }

    public MeasurementPrefs getMeasurementPrefs() {
        return this.owner.getMeasurementPrefs();
    }
}
