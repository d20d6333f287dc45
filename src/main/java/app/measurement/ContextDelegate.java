package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public class ContextDelegate extends AppComponentDelegate implements AppComponent2 {
    /**
     * Java requires the super call first, so the superclass receives component before the null
     * check here runs.
     */
    public ContextDelegate(AppComponent3 component) {
        super(component);
        Preconditions.checkNotNull(component);
    }

    public Logger2 getCore() {
        AppComponent3 component = this.owner;
        // The logger must be initialized before it is handed out, and this is checked on every
        // call.
        AppComponent3.checkInitialized(component.logger);
        return component.logger;
    }

    @Override
    public void checkOnThread() {
        // Thread checks and release both go to the owner's scheduler.
        owner.getScheduler().checkOnThread();
    }

    // Always throws after the state call.
    public void reset() {
        this.owner.resetState();
        throw null;
    }

    @Override
    public void release() {
        owner.getScheduler().release();
    }

    public ScreenTracker getStore() {
        return this.owner.getScreenTracker();
    }

    public TaskScheduler getEventHandler() {
        return this.owner.getEventHandler();
    }

    public MeasurementEventManager getEventClient() {
        return this.owner.getEventManager();
    }

    public ListenerHolder getListener() {
        return this.owner.getListenerHolder();
    }

    public ConnectionHolder getConnection() {
        return this.owner.getConnectionHolder();
    }

    public ServiceClient getServiceConnection() {
        return this.owner.getServiceClient();
    }
}
