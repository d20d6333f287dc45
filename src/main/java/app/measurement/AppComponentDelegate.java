package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import app.ads.util.Clock;

/**
 * Forwards each call to the wrapped AppComponent.
 */
public class AppComponentDelegate implements AppComponentProvider {
    public final AppComponent wrapper;

    public AppComponentDelegate(AppComponent wrapper) {
        // A null component is rejected here, so later forwarding calls can dereference it.
        Preconditions.checkNotNull(wrapper);
        this.wrapper = wrapper;
    }

    public void connect() {
        this.wrapper.getAppService().connect();
    }

    public void release() {
        this.wrapper.getAppService().release();
    }

    @Override
    public AppService getAppService() {
        return this.wrapper.getAppService();
    }

    public BaseSessionCallback getDefaultSettings() {
        return this.wrapper.getSessionCallback();
    }

    public ThreadUtils getDataHelper() {
        return this.wrapper.dataHelper();
    }

    @Override
    public Clock getSettings() {
        // Returns the component's clock.
        return this.wrapper.clock;
    }

    public SessionLogger getSessionLogger() {
        return this.wrapper.getSessionLogger();
    }

    @Override
    public AppLogger getLogger() {
        return this.wrapper.getLogger();
    }

    @Override
    public EventParamValidator getDataStore() {
        return this.wrapper.eventParamValidator;
    }

    @Override
    public Context getContext() {
        return this.wrapper.context;
    }

    public MeasurementPrefs getMeasurementConfig() {
        return this.wrapper.getMeasurementConfig();
    }
}
