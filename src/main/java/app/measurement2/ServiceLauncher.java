/*
 * Queues every measurement call as a Task on a single-thread executor, so calls run one at a time
 * in the order they were made. The constructor queues the startup task first. That task loads the
 * service class by reflection, initializes it and publishes it in service, or else sets disabled.
 * Because every later task runs after it on the same thread, each one sees either a started
 * service or disabled set. Methods that return an answer hand their task a ResultWaiter and block
 * the caller for a bounded time, falling back to a default when nothing comes. BinderWrapper feeds
 * activity starts and saved states into the same queue.
 */
package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import app.tasks.parcel.ObjectWrapper2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's entry to the measurement service: every call is queued as a Task on one worker thread
 * and runs against the service once it is started. Play services' measurement module is not here,
 * so the service is the one built into the app (AppMeasurementDynamiteService), started in this
 * process. If it cannot be started or fails, collection stays off and queued calls are dropped.
 */
public class ServiceLauncher {
    /**
     * loadService builds this class through its no-argument constructor. A class that is not an
     * ActivityStateService makes the cast throw, and the startup task's catch turns that into
     * disabled.
     */
    public static final String SERVICE_CLASS = "com.google.android.gms.measurement.internal.AppMeasurementDynamiteService";
    /**
     * Volatile for the double-checked locking in create: a thread that reads it as non-null also
     * sees the fully built launcher.
     */
    public static volatile ServiceLauncher instance;
    public final String tag = "FA";
    public final Clock clock = DefaultClock.getInstance();
    /**
     * One thread with an unbounded queue. Tasks never overlap and run in submission order, so
     * state such as service needs no lock between tasks, and the queue is never full.
     */
    public final ExecutorService executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final String origin;
    public final String gmpAppId;
    /**
     * Added to fallback event ids. It is changed only in generateEventId, on the caller's thread.
     */
    public int eventIdCount;
    /** Set when the service could not be started or failed at startup; tasks then only fail. */
    public volatile boolean disabled;
    /**
     * Written only by the startup task after initialize returns. It stays null when startup fails.
     */
    public volatile ActivityStateService service;

    /**
     * Returns the one process-wide launcher and builds it on the first call. Once it exists, the
     * arguments of later calls are ignored.
     */
    public static ServiceLauncher create(Context context, String origin, String appId, String packageName, Bundle metadata) {
        if (instance == null) {
            synchronized (ServiceLauncher.class) {
                if (instance == null) {
                    instance = new ServiceLauncher(context, origin, appId, packageName, metadata);
                }
            }
        }
        return instance;
    }

    public ServiceLauncher(Context context, String origin, String appId, String packageName, Bundle metadata) {
        // A null origin becomes "fa".
        this.origin = origin != null ? origin : "fa";
        this.gmpAppId = appId;
        // This task is queued before the constructor returns, so it is first in line on the single
        // worker thread.
        execute(new Task(true) {
            @Override
            public void runOnService() {
                try {
                    ActivityStateService loaded = loadService();
                    if (loaded == null) {
                        disabled = true;
                        Log.w(tag, "Failed to connect to measurement client.");
                        return;
                    }
                    // Collection defaults to on. Only metadata holding
                    // dataCollectionDefaultEnabled=false turns it off; null metadata or a missing
                    // key gives true.
                    boolean enabled = metadata == null || metadata.getBoolean("dataCollectionDefaultEnabled", true);
                    // Version and session timestamp are both passed as 0.
                    SettingsInfo settings = new SettingsInfo(0L, 0L, enabled, appId, ServiceLauncher.this.origin, packageName, metadata);
                    // elapsedTime is this Task's value, taken when the constructor queued it.
                    loaded.initialize(new ObjectWrapper2<>(context), settings, elapsedTime);
                    // Published only after initialize returns, so a throwing initialize leaves
                    // service null while the catch sets disabled.
                    service = loaded;
                } catch (Exception e) {
                    // With startup true, collection is switched off for good, so every later task
                    // only runs onFailure.
                    handleError(e, true, false);
                }
            }
        });
        // Lifecycle callbacks are registered after the startup task is queued, so every activity
        // event is queued behind it.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(tag, "Unable to register lifecycle notifications. Application null.");
        } else {
            application.registerActivityLifecycleCallbacks(new BinderWrapper(this));
        }
    }

    /**
     * Returns null when the class is missing, cannot be built, or fails to link.
     */
    public static ActivityStateService loadService() {
        try {
            return (ActivityStateService) Class.forName(SERVICE_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    public final void execute(Task task) {
        executor.execute(task);
    }

    /**
     * Startup errors set disabled, which nothing here clears, and are always logged. Other errors
     * are logged only when report is true; for example, handleError(e, false, false) changes
     * nothing and logs nothing.
     */
    public final void handleError(Exception e, boolean startup, boolean report) {
        disabled |= startup;
        if (startup) {
            Log.w(tag, "Data collection startup failed. No data will be collected.", e);
            return;
        }
        if (report) {
            Log.w(tag, "Error with data collection. Data lost.", e);
        }
    }

    public final void logEvent(String origin, String name, Bundle params, boolean trusted, boolean allowInterceptor, Long eventTime) {
        execute(new Task(true) {
            @Override
            public void runOnService() throws RemoteException {
                // A null eventTime becomes the Task's timestamp, which is the moment logEvent was
                // called, not the later run time.
                service.logEvent(origin, name, params, trusted, allowInterceptor, eventTime == null ? timestamp : eventTime);
            }
        });
    }

    public final void setMeasurementEnabled(Boolean enabled) {
        // Each setter queues its own Task subclass bound to this launcher, and these run in call
        // order after startup.
        execute(new SetMeasurementEnabledTask(this, enabled));
    }

    public final void setUserId(String userId) {
        execute(new SetUserIdTask(this, userId));
    }

    public final void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        execute(new ClearConditionalUserPropertyTask(this, name, expiredEventName, expiredEventParams));
    }

    public final void setDefaultEventParameters(Bundle params) {
        execute(new BundleTask(this, params));
    }

    /**
     * The user properties of origin (all when name is null), waiting at most 5 seconds; empty when
     * none came.
     */
    public final Map<String, Object> fetchUserProperties(String origin, String name, boolean includeInternal) {
        ResultWaiter waiter = new ResultWaiter();
        execute(new ErrorCodeMapper(this, origin, name, includeInternal, waiter));
        // Blocks the calling thread for up to 5000 ms. A null bundle is treated the same as having
        // no properties.
        Bundle bundle = waiter.awaitBundle(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap<String, Object> properties = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only Double, Long and String values are kept and every other type is dropped.
            // Example: {a=1L, b=true} gives {a=1}.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    public final List<Bundle> fetchConditionalUserProperties(String origin, String name) {
        ResultWaiter waiter = new ResultWaiter();
        execute(new Task(true) {
            @Override
            public void runOnService() throws RemoteException {
                service.getConditionalUserProperties(origin, name, waiter);
            }

            @Override
            public void onFailure() {
                waiter.onResult(null);
            }
        });
        Bundle bundle = waiter.awaitBundle(5000L);
        // Results travel under the key "r". A missing bundle or a missing key gives a new empty
        // list, never null.
        List<Bundle> properties = bundle == null ? null : bundle.getParcelableArrayList("r");
        return properties == null ? new ArrayList<>() : properties;
    }

    /** The most user properties origin may set; 25 when the service does not answer in time. */
    public final int fetchMaxUserProperties(String origin) {
        ResultWaiter waiter = new ResultWaiter();
        execute(new GetMaxUserPropertiesTask(this, origin, waiter));
        // This wait is 10000 ms, longer than the other queries. Any answer that is not an Integer
        // also gives 25.
        Bundle bundle = waiter.awaitBundle(10000L);
        Object max = bundle == null ? null : bundle.get("r");
        return max instanceof Integer ? (Integer) max : 25;
    }

    /**
     * A new event id from the service; when it does not answer within 500 ms, one made here from
     * the time and a counter.
     */
    public final long generateEventId() {
        ResultWaiter waiter = new ResultWaiter();
        execute(new GenerateEventIdTask(this, waiter));
        // Only 500 ms, so the caller gets an id quickly even when the worker thread is busy.
        Bundle bundle = waiter.awaitBundle(500L);
        Object id = bundle == null ? null : bundle.get("r");
        if (id instanceof Long) {
            return (Long) id;
        }
        // The fallback id is a random long seeded from nanoTime XOR wall time, plus the counter
        // after it is incremented. Example: on the first fallback the counter goes from 0 to 1, so
        // the id is seed + 1.
        long seed = new Random(System.nanoTime() ^ clock.currentTimeMillis()).nextLong();
        return seed + ++eventIdCount;
    }

    public final String getAppInstanceId() {
        ResultWaiter waiter = new ResultWaiter();
        execute(new AppInstanceIdTask(this, waiter));
        // Returns the service's answer, or whatever awaitResult gives once 500 ms pass without
        // one; the two screen getters below work the same way.
        return waiter.awaitResult(500L);
    }

    public final String getCurrentScreenName() {
        ResultWaiter waiter = new ResultWaiter();
        execute(new ScreenNameCallback(this, waiter));
        return waiter.awaitResult(500L);
    }

    public final String getCurrentScreenClass() {
        ResultWaiter waiter = new ResultWaiter();
        execute(new ScreenClassRequest(this, waiter));
        return waiter.awaitResult(500L);
    }

    /** Passes bundle to the service; with wait, returns its answer (null after 5 seconds). */
    public final Bundle performAction(Bundle bundle, boolean wait) {
        ResultWaiter waiter = new ResultWaiter();
        execute(new Task(true) {
            @Override
            public void runOnService() throws RemoteException {
                service.performAction(bundle, waiter, timestamp);
            }

            @Override
            public void onFailure() {
                waiter.onResult(null);
            }
        });
        // With wait false this returns null at once. The task still runs, but its answer goes to a
        // waiter that nobody reads.
        return wait ? waiter.awaitBundle(5000L) : null;
    }

    /**
     * One call to the service, run on the launcher's thread. A failure drops the call; when it
     * happens while the service starts, collection is turned off.
     */
    public abstract class Task implements Runnable {
        /**
         * Wall time taken when the Task is built on the caller's thread, so a queued call keeps
         * the time it was made, not the time it runs.
         */
        public final long timestamp;
        /**
         * Elapsed realtime taken at construction. Only the startup task passes it on.
         */
        public final long elapsedTime;
        /**
         * Controls whether a failure in runOnService is logged. Each Task created in
         * ServiceLauncher passes true.
         */
        public final boolean reportErrors;

        public Task(boolean reportErrors) {
            this.timestamp = clock.currentTimeMillis();
            this.elapsedTime = clock.elapsedRealtime();
            this.reportErrors = reportErrors;
        }

        @Override
        public final void run() {
            // Checked before every task: once disabled is set, tasks skip the service and only run
            // onFailure.
            if (disabled) {
                onFailure();
                return;
            }
            try {
                runOnService();
            } catch (Exception e) {
                // With startup false, the failure drops only this call and leaves collection on.
                // onFailure then lets a waiting caller go.
                handleError(e, false, reportErrors);
                onFailure();
            }
        }

        /**
         * Runs on the worker thread. Outside the startup task, service is non-null here, because a
         * failed startup sets disabled and run stops before this.
         */
        public abstract void runOnService() throws RemoteException;

        /**
         * Does nothing by default. Tasks with a waiting caller override it to complete their
         * waiter.
         */
        public void onFailure() {
        }
    }

    /**
     * Passes activity starts and saved states to the service.
     */
    public static final class BinderWrapper implements Application.ActivityLifecycleCallbacks {
        public final ServiceLauncher outerService;

        public BinderWrapper(ServiceLauncher outerService) {
            this.outerService = outerService;
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Queued, not run here, so the lifecycle callback returns without waiting for the
            // service.
            outerService.execute(new ActivityStartedTask(this, activity));
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            ResultWaiter waiter = new ResultWaiter();
            outerService.execute(new SaveInstanceStateTask(this, activity, waiter));
            // Waits at most 50 ms on the calling thread and then moves on. Without an answer,
            // outState is left unchanged.
            Bundle state = waiter.awaitBundle(50L);
            if (state != null) {
                outState.putAll(state);
            }
        }

        /**
         * These remaining callbacks are empty, so only activity starts and saved states reach the
         * service.
         */
        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }
    }
}
