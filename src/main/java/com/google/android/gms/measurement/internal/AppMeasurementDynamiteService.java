/*
 * Service front for the measurement engine. initialize builds the engine once, from a context
 * wrapper made in this process and the given settings, and every other call goes through
 * manager(), which throws until that has happened. Calls that change state are mostly queued on
 * the engine's executor. Queries answer at once by sending a value to the given callback through
 * the engine's event validator. Wrapped arguments (context, activity, property value) are
 * unwrapped with ObjectWrapper2, so they have to come from this process.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.AppComponent3;
import app.measurement.EventUploadTask;
import app.measurement.LifecycleCallbacks;
import app.measurement.MeasurementEventManager;
import app.measurement.OnEventListener;
import app.measurement.ScreenInfo;
import app.measurement.ScreenTracker;
import app.measurement2.ActivityStateService;
import app.measurement2.BundleCallback;
import app.measurement2.SettingsInfo;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

/**
 * The measurement service ServiceLauncher starts: it runs the engine (AppComponent3) in the app's
 * process and passes the launcher's calls to it.
 */
public class AppMeasurementDynamiteService implements ActivityStateService {
    /**
     * Null until initialize succeeds; while it is non-null, initialize refuses a second set-up.
     */
    public AppComponent3 component;

    /**
     * The guard each call uses: it throws IllegalStateException before initialize, and otherwise
     * returns the engine's event manager.
     */
    public final MeasurementEventManager manager() {
        if (component == null) {
            throw new IllegalStateException("Attempting to perform action before initialize.");
        }
        return component.getEventManager();
    }

    @Override
    public void initialize(ObjectWrapper context, SettingsInfo settings, long elapsedTime) {
        // A repeated initialize only logs a warning and keeps the first engine and its settings.
        if (component != null) {
            component.getLogger().warnLogger.log("Attempting to initialize multiple times");
            return;
        }
        // unwrap throws IllegalArgumentException for a wrapper not made in this process, before
        // component is set, so a later initialize can still succeed.
        Context appContext = ObjectWrapper2.unwrap(context);
        component = AppComponent3.getInstance(appContext, null, settings.appId, settings.metadata);
        MeasurementEventManager manager = component.getEventManager();
        // Lifecycle callbacks are registered only when the application context is an Application;
        // otherwise the manager's lifecycleCallbacks field is left as it was.
        if (appContext.getApplicationContext() instanceof Application) {
            manager.lifecycleCallbacks = new LifecycleCallbacks(manager);
            ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(manager.lifecycleCallbacks);
        }
        // A disabled setting is queued on the executor before start is called, with a second flag
        // of false, unlike setMeasurementEnabled below, which passes true.
        if (!settings.enabled) {
            component.getExecutor().execute(() -> manager.setMeasurementEnabled(false, false));
        }
        component.start();
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean trusted, boolean allowInterceptor, long timestamp) {
        manager().logEventInternal(origin, name, params, trusted, allowInterceptor, timestamp);
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        MeasurementEventManager manager = manager();
        component.getExecutor().execute(() -> manager.setMeasurementEnabled(enabled, true));
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) {
        MeasurementEventManager manager = manager();
        // Passes null in place of a boolean, which is the only difference from
        // setMeasurementEnabled.
        component.getExecutor().execute(() -> manager.setMeasurementEnabled(null, true));
    }

    @Override
    public void getCachedAppInstanceId(BundleCallback callback) {
        manager();
        component.getEventValidator().sendString(callback, component.getMeasurementPrefs().appInstanceId.getValue());
    }

    @Override
    public void generateEventId(BundleCallback callback) {
        manager();
        component.getEventValidator().sendLong(callback, component.getEventValidator().generateRandomLong());
    }

    @Override
    public void getCurrentScreenName(BundleCallback callback) {
        ScreenInfo screen = manager().owner.getScreenTracker().currentScreen;
        component.getEventValidator().sendString(callback, screen != null ? screen.name : null);
    }

    @Override
    public void getCurrentScreenClass(BundleCallback callback) {
        ScreenInfo screen = manager().owner.getScreenTracker().currentScreen;
        component.getEventValidator().sendString(callback, screen != null ? screen.className : null);
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) {
        manager();
        component.getExecutor().execute(new EventUploadTask(this, callback, origin, name, includeInternal));
    }

    @Override
    public void getMaxUserProperties(String origin, BundleCallback callback) {
        manager();
        // The limit is a fixed 25, whatever the origin.
        component.getEventValidator().sendInt(callback, 25);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleCallback callback) {
        component.getEventValidator().sendBundleList(callback, manager().getConditionalUserProperties(null, origin, name));
    }

    @Override
    public void performAction(Bundle bundle, BundleCallback callback, long timestamp) {
        manager();
        // The action bundle is not read, and the callback always gets a null bundle.
        component.getEventValidator().sendBundle(callback, null);
    }

    @Override
    public void setUserId(String userId, long timestamp) {
        MeasurementEventManager manager = manager();
        // An empty user ID is refused with a warning, while null passes through and is stored as
        // the "_id" property of origin "app".
        if (userId != null && userId.isEmpty()) {
            component.getLogger().warnLogger.log("User ID must be non-empty or null");
            return;
        }
        component.getExecutor().execute(() -> manager.setUserPropertyInternal("app", "_id", userId, timestamp));
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean trusted, long timestamp) {
        manager().setUserPropertyChecked(origin, name, ObjectWrapper2.unwrap(value), trusted, timestamp);
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        manager();
        component.getExecutor().execute(() -> component.getMeasurementPrefs().defaultEventParameters.setValue(params));
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        ScreenTracker tracker = manager().owner.getScreenTracker();
        Activity current = ObjectWrapper2.unwrap(activity);
        // Each screen set here gets a fresh random id from the event validator and the caller's
        // timestamp.
        ScreenInfo screen = new ScreenInfo(screenName, screenClass, component.getEventValidator().generateRandomLong(), true, timestamp);
        tracker.setCurrentScreen(current, screen, false);
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long elapsedTime) {
        // Only checks that initialize has run; nothing is recorded.
        manager();
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback callback, long elapsedTime) throws RemoteException {
        manager();
        // Answers with an empty bundle, so no state is saved for the activity.
        callback.onResult(new Bundle());
    }

    @Override
    public void registerOnMeasurementEventListener(OnEventListener listener) {
        MeasurementEventManager manager = manager();
        // A false result from add means the listener is already present, so it stays registered
        // once and a warning is logged.
        if (!manager.listeners.add(listener)) {
            component.getLogger().warnLogger.log("OnEventListener already registered");
        }
    }

    @Override
    public void getGmpAppId(BundleCallback callback) {
        component.getEventValidator().sendString(callback, manager().getGoogleAppId());
    }

    @Override
    public void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        manager().clearConditionalUserProperty(null, name, expiredEventName, expiredEventParams);
    }
}
