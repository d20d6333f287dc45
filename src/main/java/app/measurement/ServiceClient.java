package app.measurement;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's client of the measurement service: its tasks (enqueue) run against the service on
 * the worker once it is connected, and wait in order until then. Play services' measurement
 * service is not here: the service is the in-process one (AnalyticsDispatcher), connected directly.
 * Data on its way is written to the local store first.
 */
public final class ServiceClient extends InitializableComponent2 {
    public volatile IMeasurementService service;
    public final LocalDataStore dataStore;
    public final List<Runnable> pending = new ArrayList<>();
    public AtomicReference<?> pendingConsent;

    public ServiceClient(AppComponent3 owner) {
        super(owner);
        this.dataStore = new LocalDataStore(owner);
    }

    public final LocalDataStore getDataStore() {
        return dataStore;
    }

    public final boolean isConnected() {
        return service != null;
    }

    /** Connects to the in-process service, then runs the tasks that waited for it. */
    public final void connect() {
        requireSetup();
        if (isConnected()) {
            return;
        }
        service = new AnalyticsDispatcher(owner.getUploadController());
        getLogger().verboseLogger.log("Connected to local service");
        scheduleUpload();
    }

    /** Runs the tasks that waited for the service, in order. */
    public final void scheduleUpload() {
        requireSetup();
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** The service went away: it is dropped, and the next task connects again. */
    public final void onDisconnected(android.content.ComponentName name) {
        requireSetup();
        if (service != null) {
            service = null;
            getLogger().verboseLogger.logWithValue("Disconnected from MeasurementService", name);
        }
    }

    /** Connects if needed; the in-process service is ready as soon as it is connected. */
    public final void awaitReady() {
        connect();
    }

    public final boolean isAvailable() {
        return isConnected();
    }

    public final EventParamValidator getUtils() {
        return getEventValidator();
    }

    public final void setPendingConsent(AtomicReference<?> reference) {
        requireSetup();
        this.pendingConsent = reference;
    }

    /** Runs task against the service on the worker, connecting first; it waits until then. */
    public final void enqueue(Runnable task) {
        requireSetup();
        if (isConnected()) {
            task.run();
            return;
        }
        if (pending.size() >= 1000) {
            getLogger().errorLogger.log("Discarding data. Max runnable queue size reached");
            return;
        }
        pending.add(task);
        connect();
    }

    /** The app's record the service files the data under. */
    public final UserPropertyRecord createState(boolean withInstanceId) {
        String packageName = owner.context.getPackageName();
        String version = null;
        long versionCode = 0;
        try {
            PackageInfo info = owner.context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLogger.logWithValue("Error retrieving package info. appId", packageName);
        }
        return new UserPropertyRecord(packageName, owner.getEventManager().getGoogleAppId(), version, versionCode, null, 0L, 0L,
                null, owner.isCollectionEnabled(), false, null, 0L, 0L, 0, true, false, false, null, null, 0L, null, null, null);
    }

    /**
     * Sends what waits in the local store, then data (when it was not stored), to the service
     * under the app's record.
     */
    public final void send(IMeasurementService service, AbstractSafeParcelable data, UserPropertyRecord record) {
        requireSetup();
        List<AbstractSafeParcelable> entries = dataStore.takeEntries(100);
        if (data != null) {
            entries.add(data);
        }
        for (AbstractSafeParcelable entry : entries) {
            try {
                if (entry instanceof EventInfo) {
                    service.logEvent((EventInfo) entry, record);
                } else if (entry instanceof UploadInfo) {
                    service.storeUserAttribute((UploadInfo) entry, record);
                } else if (entry instanceof ConditionalUserProperty) {
                    service.setConditionalProperty((ConditionalUserProperty) entry, record);
                }
            } catch (RemoteException e) {
                onServiceError("Failed to send data to the service", e);
            }
        }
    }

    /**
     * Called after data went to the service. The in-process service stays connected, so there is
     * no idle-disconnect timer to restart here.
     */
    public final void storeConsentState() {
        requireSetup();
    }

    /** Logs a failed service call; the data stays in the local store. */
    public final void onServiceError(String message, RemoteException e) {
        getLogger().errorLogger.logWithValue(message, e);
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
