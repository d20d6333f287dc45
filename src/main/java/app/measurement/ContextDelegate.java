/*
 * Forwards lookups and thread checks to the AppComponent3 given at construction. Accessors hand
 * back the owner's logger, trackers, event manager, connection holder and service client. Thread
 * assertions go to the owner's executor.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public class ContextDelegate extends AppComponentDelegate implements AppComponent2 {
    public ContextDelegate(AppComponent3 component) {
        super(component);
        Preconditions.checkNotNull(component);
    }

    /**
     * Asserts that the logger was initialized before returning it, so callers never receive an
     * uninitialized logger.
     */
    public AppLogger getCore() {
        AppComponent3 component = this.owner;
        AppComponent3.checkInitialized(component.logger);
        return component.logger;
    }

    public void checkOnThread() {
        // Thread checks and release both go to the owner's scheduler.
        owner.getExecutor().checkOnThread();
    }

    // Always throws after the state call.
    public void reset() {
        this.owner.resetState();
        throw null;
    }

    @Override
    public void release() {
        // Asserts that the caller is off the executor thread, the opposite check to checkOnThread.
        owner.getExecutor().checkNotOnThread();
    }

    public AdExposureReporter getAdExposure() {
        return this.owner.adExposure;
    }

    public ScreenTracker getScreenTracker() {
        return this.owner.getScreenTracker();
    }

    /**
     * Despite the name, this returns the owner's session tracker.
     */
    public SessionTracker getEventHandler() {
        return this.owner.getSessionTracker();
    }

    public MeasurementEventManager getEventManager() {
        return this.owner.getEventManager();
    }

    /**
     * Returns the same event manager as getEventManager.
     */
    public MeasurementEventManager getListener() {
        return this.owner.getEventManager();
    }

    public ConnectionHolder getConnection() {
        return this.owner.getConnectionHolder();
    }

    public ServiceClient getServiceClient() {
        return this.owner.getServiceClient();
    }
}
