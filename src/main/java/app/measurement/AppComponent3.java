package app.measurement;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement engine's central object: it builds every part once, in dependency order, and
 * hands them out. There is one per process (getInstance); the in-app measurement service
 * (AppMeasurementDynamiteService) starts it.
 */
public final class AppComponent3 {
    public static volatile AppComponent3 instance;
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    /** Log tag of the host (null: the engine's own "FA"). */
    public final String mainTag;
    /** The app id the host passed in; null: read from the google_app_id resource. */
    public final String googleAppId;
    public final Bundle metadata;
    public final boolean debuggable;
    /** The engine runs in the app's own process and class loader. */
    public final boolean useDynamiteLoader = false;
    public final ThreadUtils threadUtils = new ThreadUtils();
    public int pendingInits;
    public final AtomicInteger initCount = new AtomicInteger();
    public volatile boolean measurementActive = true;
    public final AnalyticsConfig flags;
    public final MeasurementPrefs prefs;
    public final AppLogger logger;
    public final AppRuntime executor;
    public final EventParamValidator eventParamValidator;
    public final SessionLogger formatter;
    public final DeviceInfo deviceInfo;
    public final ConnectionHolder connectionHolder;
    public final SessionController sessionController;
    public final ServiceClient serviceClient;
    public final ScreenTracker screenTracker;
    public final SessionTracker sessionTracker;
    public final MeasurementEventManager eventManager;
    public final UploadController uploadController;
    public final AdExposureReporter adExposure = new AdExposureReporter();

    public static AppComponent3 getInstance(Context context, String mainTag, String googleAppId, Bundle metadata) {
        if (instance == null) {
            synchronized (AppComponent3.class) {
                if (instance == null) {
                    instance = new AppComponent3(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                            mainTag, googleAppId, metadata);
                }
            }
        }
        return instance;
    }

    public AppComponent3(Context context, String mainTag, String googleAppId, Bundle metadata) {
        this.context = context;
        this.mainTag = mainTag;
        this.googleAppId = googleAppId;
        this.metadata = metadata;
        this.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        this.flags = new AnalyticsConfig(this);
        this.prefs = new MeasurementPrefs(this);
        prefs.initialize();
        this.logger = new AppLogger(this);
        logger.initialize();
        this.executor = new AppRuntime(this);
        executor.initialize();
        this.eventParamValidator = new EventParamValidator(this);
        this.formatter = new SessionLogger(this);
        this.uploadController = new UploadController(this);
        this.eventManager = new MeasurementEventManager(this);
        this.deviceInfo = new DeviceInfo(this);
        this.connectionHolder = new ConnectionHolder(this);
        this.sessionController = new SessionController(this);
        this.serviceClient = new ServiceClient(this);
        this.screenTracker = new ScreenTracker(this);
        this.sessionTracker = new SessionTracker(this);
        // The parts that check their thread finish their setup on the worker, before any task
        // queued after this one.
        executor.execute(() -> {
            eventParamValidator.initialize();
            eventManager.initialize();
            deviceInfo.initialize();
            connectionHolder.initialize();
            serviceClient.initialize();
            serviceClient.dataStore.initialize();
            screenTracker.initialize();
            sessionTracker.initialize();
            new UploadInitTask(uploadController, this).run();
        });
    }

    /** Starts measurement on the worker: records the launch when collection is on. */
    public void start() {
        getExecutor().execute(() -> eventManager.updateAppState());
    }

    /** Collection is on unless the app turned it off (API, else manifest meta-data). */
    public boolean isCollectionEnabled() {
        Boolean enabled = prefs.getMeasurementEnabled();
        if (enabled != null) {
            return enabled;
        }
        Boolean manifest = flags.getMetadataBoolean("firebase_analytics_collection_enabled");
        return manifest == null || manifest;
    }

    /** Data may be recorded: collection is on and analytics storage is not denied. */
    public boolean isReady() {
        return isCollectionEnabled() && prefs.getConsentSettings().isAnalyticsStorageGranted();
    }

    /** Throws if the part is missing or not initialized yet. */
    public static void checkInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        component.checkInitialized();
    }

    public AppLogger getLogger() {
        checkInitialized(logger);
        return logger;
    }

    public AppRuntime getExecutor() {
        checkInitialized(executor);
        return executor;
    }

    /** Engine state is guarded by running on the worker: the worker is the lock. */
    public AppRuntime getLock() {
        return getExecutor();
    }

    public EventParamValidator getEventValidator() {
        checkInitialized(eventParamValidator);
        return eventParamValidator;
    }

    public MeasurementPrefs getMeasurementPrefs() {
        checkInitialized(prefs);
        return prefs;
    }

    public AnalyticsConfig getConfig() {
        return flags;
    }

    public SessionLogger getFormatter() {
        return formatter;
    }

    public MeasurementEventManager getEventManager() {
        return eventManager;
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    public SessionState getSessionState() {
        return sessionTracker.session;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ConnectionHolder getConnectionHolder() {
        return connectionHolder;
    }

    public UploadController getUploadController() {
        return uploadController;
    }

    public ThreadUtils dataHelper() {
        return threadUtils;
    }

    /** Only the service side may reset the engine's state; this is the app's side. */
    public void resetState() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    public boolean isMeasurementActive() {
        return measurementActive;
    }
}
