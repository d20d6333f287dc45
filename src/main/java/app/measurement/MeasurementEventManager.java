/*
 * Front end of an analytics measurement component, which takes events, user properties,
 * conditional user properties and consent updates from callers, checks them, and passes the work
 * on to a worker executor and to a service client that keeps records in a local data store. Public
 * entry points such as logEvent and setUserProperty run their checks on the caller's thread and
 * then post tasks to the executor. The methods that call requireSetup and checkInitialized parcel
 * each record, write it to the local store when it fits, and enqueue a service task. Consent state
 * is shared between calls: the lock guards consentSettings and consentPriority, while
 * applyConsentSettings reads and updates consentTimestamp and consentSource. isFirstRun makes sure
 * app start is recorded once after collection is enabled, and feature flags on the owner switch
 * many branches on or off.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads.util.Preconditions;
import app.ads.util.StringUtils;
import app.measurement2.BooleanFlagSupplier;
import app.measurement2.DynamicFlagSupplier;
import app.measurement2.FeatureFlagProvider;
import app.measurement2.PackageFlagSupplier;
import app.measurement2.ProtoSupplierC;
import app.measurement2.RolloutFlagSupplier;
import app.measurement2.SupplierHolder;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementEventManager extends InitializableComponent2 {

   /**
    * Set by the first processEvent call, before the Tag Manager lookup, so that the reflective
    * initialization is tried only once even if it fails.
    */
   public boolean initialized2;
   public LifecycleCallbacks lifecycleCallbacks;
   /**
    * When non-null, public events whose names do not start with an underscore and whose origin is
    * not "am" go to this interceptor instead of being stored. Its presence also decides whether
    * parameters get sanitized.
    */
   public EventInterceptor eventHandler;
   /**
    * Copy-on-write, so processEvent can iterate it while listeners are added or removed on other
    * threads. Each listener receives its own copy of the event bundle.
    */
   public final Set<OnEventListener> listeners = new CopyOnWriteArraySet<>();
   /**
    * Guards the read-compare-replace of consentSettings and consentPriority in setConsentSettings.
    */
   public final Object lock = new Object();
   /**
    * Stays true until recordAppStart gets past its readiness check. updateAppState records an app
    * start only while it is true, and resetAnalyticsData sets it back to true when collection is
    * disabled.
    */
   public boolean isFirstRun = true;
   public final EventErrorListener errorLogger = new ErrorEventListener(this);
   /**
    * Cleared to null whenever accepted consent settings differ from the current ones.
    */
   public final AtomicReference<String> pendingConsent = new AtomicReference<>();
   public ConsentSettings consentSettings = new ConsentSettings(null, null);
   /**
    * Starting priority, compared through ConsentSettings.isHigherPriority. A proposal is accepted
    * only when it ranks higher than this value.
    */
   public int consentPriority = 100;
   /**
    * Starts at -1, so the first applyConsentSettings call with a non-negative timestamp always
    * passes the age check and goes on to the source comparison.
    */
   public long consentTimestamp = -1L;
   public int consentSource = 100;
   /**
    * Each accepted setConsentSettings call takes the next value, which is passed to the queued
    * consent task.
    */
   public final AtomicLong sequenceNumber = new AtomicLong(0L);
   public final ReferrerHandler helper;

   /**
    * Persists consent settings through a two-stage filter. First, a proposal is dropped when its
    * timestamp is not newer than consentTimestamp and the current consentSource ranks above it.
    * Second, it is saved only when both flags are on and its source ranks above the
    * "consent_source" stored in preferences (default 100). Only after a save does the method
    * update the in-memory timestamp and source, optionally clear the local store, and notify a
    * connected service.
    */
   public static void applyConsentSettings(MeasurementEventManager manager, ConsentSettings settings, int source, long timestamp, boolean clearData, boolean refreshConsent) {
      Object logValue = settings;
      manager.requireSetup();
      manager.checkInitialized();
      LogLevelHandle logger;
      String message;
      // Example: consentTimestamp 500 and a proposal at 400 meet the first part, so the proposal
      // is dropped only if the current source outranks the proposed one. A proposal at 600 always
      // goes on to the preference check.
      if(timestamp <= manager.consentTimestamp && ConsentSettings.isHigherPriority(manager.consentSource, source)) {
         logger = manager.getLogger().infoLogger;
         message = "Dropped out-of-date consent setting, proposed settings";
      } else {
         MeasurementPrefs prefs = manager.getMeasurementPrefs();
         boolean saved;
         // When either flag is off, saved stays false, and control falls through to log the
         // proposed source with the lower-precedence message.
         if(ProtoSupplierC.isEnabled() && prefs.owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
            prefs.requireSetup();
            // The comparison is against the source stored in preferences, not against
            // consentSource in memory, so a persisted higher-ranked source survives across
            // processes.
            if(ConsentSettings.isHigherPriority(source, prefs.getPreferences().getInt("consent_source", 100))) {
               SharedPreferences.Editor editor = prefs.getPreferences().edit();
               editor.putString("consent_settings", settings.serialize());
               editor.putInt("consent_source", source);
               editor.apply();
               saved = true;
            } else {
               saved = false;
            }
         } else {
            saved = false;
         }

         // The in-memory timestamp and source change only after the preference write, so the
         // in-memory state never ranks above what is stored.
         if(saved) {
            manager.consentTimestamp = timestamp;
            manager.consentSource = source;
            ServiceClient client = manager.getServiceClient();
            if(ProtoSupplierC.isEnabled() && client.owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
               client.requireSetup();
               client.checkInitialized();
               // Clearing happens before the state snapshot is enqueued, so the service task
               // follows an emptied local store.
               if(clearData) {
                  client.getDataStore().clearAll();
               }

               if(client.isConnected()) {
                  UserPropertyRecord record = client.createState(false);
                  client.enqueue(new ServiceConsentTask(client, record));
               }
            }

            // Gives the service client a fresh, empty reference for pending consent.
            if(refreshConsent) {
               manager.getServiceClient().setPendingConsent(new AtomicReference<>());
            }
            return;
         }

         logger = manager.getLogger().infoLogger;
         // Only the lower-precedence path logs the source. The dropped path logs the proposed
         // settings, which logValue held from the start.
         logValue = source;
         message = "Lower precedence consent source ignored, proposed source";
      }
      logger.logWithValue(message, logValue);
   }

   /**
    * Unregisters only when the application context really is an Application. Otherwise nothing
    * happens.
    */
   public final void unregisterLifecycleCallbacks() {
      if(owner.context.getApplicationContext() instanceof Application) {
         ((Application)owner.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      }
   }

   /**
    * Records an app launch. If the owner is not ready it returns before touching isFirstRun, so a
    * later updateAppState tries again. Otherwise it may start the deferred deep link task, writes
    * an empty type-3 entry to the local store, enqueues the launch task with a fresh state
    * snapshot, and then compares the OS release against the one saved last time.
    */
   public final void recordAppStart() {
      requireSetup();
      checkInitialized();
      if(!owner.isReady()) {
         return;
      }

      if(owner.flags.isEnabled(AnalyticsFlags.DEFERRED_DEEP_LINK)) {
         Boolean deepLinkEnabled = owner.flags.getMetadataBoolean("google_analytics_deferred_deep_link_enabled");
         // A missing metadata value counts as disabled, the same as an explicit false.
         if(deepLinkEnabled != null && deepLinkEnabled) {
            getLogger().debugLogger.log("Deferred Deep Link feature enabled.");
            getExecutor().execute(new DeferredDeepLinkTask(this));
         }
      }

      ServiceClient client = getServiceClient();
      client.requireSetup();
      client.checkInitialized();
      UserPropertyRecord record = client.createState(true);
      // The empty entry is written before the launch task is enqueued, so the store holds a launch
      // marker when the task runs.
      client.getDataStore().writeEntry(3, new byte[0]);
      client.enqueue(new ServiceLaunchTask(client, record));
      isFirstRun = false;
      MeasurementPrefs prefs = getMeasurementPrefs();
      prefs.requireSetup();
      // The old value is read before the write below replaces it, so the comparison further down
      // still sees the previous release.
      String previousVersion = prefs.getPreferences().getString("previous_os_version", null);
      prefs.getDeviceInfo().checkInitialized();
      String currentVersion = Build.VERSION.RELEASE;
      // An empty current release is never stored, so the saved value keeps its last non-empty
      // release.
      if(!TextUtils.isEmpty(currentVersion) && !currentVersion.equals(previousVersion)) {
         SharedPreferences.Editor editor = prefs.getPreferences().edit();
         editor.putString("previous_os_version", currentVersion);
         editor.apply();
      }

      // Example: saved "12", current "13" stores "13" and logs "_ou" with "_po" set to "12". With
      // nothing saved (first launch), the release is only stored and no event is logged.
      if(!TextUtils.isEmpty(previousVersion)) {
         getDeviceInfo().checkInitialized();
         if(!previousVersion.equals(Build.VERSION.RELEASE)) {
            Bundle params = new Bundle();
            params.putString("_po", previousVersion);
            logEvent("auto", "_ou", params);
         }
      }
   }

   /**
    * Returns the owner's cached id when set. Otherwise it reads the "google_app_id" string
    * resource, and if that throws IllegalStateException it logs the error and returns null.
    */
   public final String getGoogleAppId() {
      AppComponent3 component = this.owner;
      String appId = component.googleAppId;
      if(appId != null) {
         return appId;
      }

      try {
         return Preconditions.getStringResource(component.context, "google_app_id");
      } catch (IllegalStateException e) {
         this.owner.getLogger().errorLogger.logWithValue("getGoogleAppId failed with exception", e);
         return null;
      }
   }

   /**
    * Stores the flag in measurement preferences. When consent enforcement is on and persist is
    * true, it also records the API value under "measurement_enabled_from_api", where null removes
    * the key. It then refreshes app state, with one exception: enforcement is on, measurement is
    * not active, and the flag is TRUE. In that case the refresh waits, and updateConsentState
    * calls back once consent makes measurement active.
    */
   public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
      requireSetup();
      checkInitialized();
      getLogger().debugLogger.logWithValue("Setting app measurement enabled (FE)", enabled);
      getMeasurementPrefs().setMeasurementEnabled(enabled);
      if(ProtoSupplierC.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT) && persist) {
         MeasurementPrefs prefs = getMeasurementPrefs();
         if(ProtoSupplierC.isEnabled() && prefs.owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
            prefs.requireSetup();
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            if(enabled != null) {
               editor.putBoolean("measurement_enabled_from_api", enabled);
            } else {
               editor.remove("measurement_enabled_from_api");
            }
            editor.apply();
         }
      }

      // Example: with enforcement on and measurement inactive, passing TRUE skips updateAppState,
      // while FALSE or null still run it. With enforcement off, it always runs.
      if(!ProtoSupplierC.isEnabled() || !owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT) || owner.isMeasurementActive() || !Boolean.TRUE.equals(enabled)) {
         updateAppState();
      }
   }

   /**
    * Maps the stored ad-personalization setting onto the "_npa" user property. Then, if collection
    * is enabled and no launch has been recorded, it records one along with the follow-up work and
    * returns. Otherwise it enqueues a plain state update for the service.
    */
   public final void updateAppState() {
      requireSetup();
      String adsSetting = getMeasurementPrefs().nonPersonalizedAds.getValue();
      // Stored "unset" clears "_npa", "true" sets it to 1, and any other non-null string sets it
      // to 0. Null leaves "_npa" untouched.
      if(adsSetting != null) {
         if("unset".equals(adsSetting)) {
            setUserPropertyInternal("app", "_npa", null, owner.clock.currentTimeMillis());
         } else {
            setUserPropertyInternal("app", "_npa", "true".equals(adsSetting) ? 1L : 0L, owner.clock.currentTimeMillis());
         }
      }

      boolean collectionEnabled = owner.isCollectionEnabled();
      if(collectionEnabled && isFirstRun) {
         getLogger().debugLogger.log("Recording app launch after enabling measurement for the first time (FE)");
         recordAppStart();
         if(PackageFlagSupplier.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.SESSION_TIMER_RESET)) {
            getSessionTracker().sessionTimer.reset();
         }

         // Sets the package name only while the stored session count is zero or less, which means
         // no session has been counted yet.
         if(((DynamicFlagSupplier)SupplierHolder.INSTANCE.get()).get() && owner.flags.isEnabled(AnalyticsFlags.INSTALL_REFERRER_CHECK)
               && owner.sessionController.owner.getSessionState().sessionCount.getValue() <= 0L) {
            SessionController controller = owner.sessionController;
            controller.setPackageName(controller.owner.context.getPackageName());
         }

         if(owner.flags.isEnabled(AnalyticsFlags.DELAYED_APP_START)) {
            getExecutor().execute(new AppStartTask(this));
         }
         // This branch skips the state update below, because recordAppStart has already enqueued
         // its own launch task with a state snapshot.
         return;
      }

      getLogger().debugLogger.log("Updating Scion state (FE)");
      ServiceClient client = getServiceClient();
      client.requireSetup();
      client.checkInitialized();
      UserPropertyRecord record = client.createState(true);
      client.enqueue(new ServiceStateUpdateTask(client, record));
   }

   /**
    * Returns the front end to a fresh state. It stops the engagement timer and zeroes its times,
    * stores timestamp as the time before start, and clears rollouts, deferred attribution and
    * default event parameters. If asked, it also wipes the local store and tells the service.
    */
   public final void resetAnalyticsData(long timestamp, boolean clearService) {
      requireSetup();
      checkInitialized();
      getLogger().debugLogger.log("Resetting analytics data (FE)");
      SessionTracker tracker = getSessionTracker();
      tracker.requireSetup();
      EngagementTracker engagement = tracker.engagementTracker;
      // The timeout is cancelled before the times are zeroed, so a pending timeout cannot act on
      // the values that were just cleared.
      engagement.timeoutTask.cancel();
      engagement.startTime = 0L;
      engagement.lastUpdateTime = 0L;
      // Collection state is read once here and used for both the deferred collection flag and
      // isFirstRun, so the two stay consistent.
      boolean collectionEnabled = owner.isCollectionEnabled();
      MeasurementPrefs prefs = getMeasurementPrefs();
      prefs.timeBeforeStart.setValue(timestamp);
      if(!TextUtils.isEmpty(prefs.getMeasurementPrefs().firebaseFeatureRollouts.getValue())) {
         prefs.firebaseFeatureRollouts.setValue(null);
      }

      if(PackageFlagSupplier.isEnabled() && prefs.owner.flags.isEnabled(AnalyticsFlags.SESSION_TIMER_RESET)) {
         prefs.lastPauseTime.setValue(0L);
      }

      // The deferred-collection preference is written only when the flags report no pending
      // consent. It is set to the opposite of whether collection is enabled.
      if(!prefs.owner.flags.hasPendingConsent()) {
         prefs.setDeferredAnalyticsCollection(!collectionEnabled);
      }

      prefs.deferredAttributionCache.setValue(null);
      prefs.deferredAttributionCacheTimestamp.setValue(0L);
      prefs.defaultEventParameters.setValue(null);
      if(clearService) {
         ServiceClient client = getServiceClient();
         client.requireSetup();
         client.checkInitialized();
         // The state snapshot is taken before clearAll, so the reset task carries the state as it
         // was before the wipe.
         UserPropertyRecord record = client.createState(false);
         client.getDataStore().clearAll();
         client.enqueue(new ServiceResetTask(client, record));
      }

      if(PackageFlagSupplier.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.SESSION_TIMER_RESET)) {
         getSessionTracker().sessionTimer.reset();
      }

      // With collection disabled, isFirstRun becomes true, so the next enable records an app start
      // again. With collection enabled, no new start is recorded.
      isFirstRun = !collectionEnabled;
   }

   /**
    * Blocks the caller for up to 5000 ms while the worker fills the reference. For that reason it
    * refuses to run on the worker thread or the main thread, and returns an empty list in both
    * cases. A reference still null after the wait is treated as a timeout.
    */
   public final ArrayList<Bundle> getConditionalUserProperties(String appId, String origin, String propertyName) {
      if(getExecutor().isWorkerThread()) {
         getLogger().errorLogger.log("Cannot get conditional user properties from analytics worker thread");
         return new ArrayList<>(0);
      }

      if(ThreadUtils.isMainThread()) {
         getLogger().errorLogger.log("Cannot get conditional user properties from main thread");
         return new ArrayList<>(0);
      }

      AtomicReference reference = new AtomicReference<>();
      owner.getExecutor().runAndWait(reference, 5000L, "get conditional user properties",
            new EventRunnable(this, reference, null, origin, propertyName));
      List properties = (List)reference.get();
      if(properties == null) {
         getLogger().errorLogger.logWithValue("Timed out waiting for get conditional user properties", null);
         return new ArrayList<>();
      }
      // Converts each stored conditional property into a Bundle for the caller.
      return EventParamValidator.conditionalPropertiesToBundles(properties);
   }

   /**
    * Parses and applies consent from a bundle only when consent enforcement is on. The ad_storage
    * and analytics_storage strings are checked in that order, and only the first one that cannot
    * be parsed is reported.
    */
   public final void setConsentFromBundle(Bundle bundle, int source, long timestamp) {
      if(ProtoSupplierC.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
         checkInitialized();
         // The first value that cannot be parsed, if any
         String invalidValue = bundle.getString("ad_storage");
         if(invalidValue == null || ConsentSettings.parseValue(invalidValue) != null) {
            invalidValue = bundle.getString("analytics_storage");
            if(invalidValue == null || ConsentSettings.parseValue(invalidValue) != null) {
               invalidValue = null;
            }
         }

         // Example: ad_storage "granted" with analytics_storage "maybe" logs "maybe". The warnings
         // do not stop the call, and the settings built from the bundle are applied below anyway.
         if(invalidValue != null) {
            getLogger().warnNoCrash.logWithValue("Ignoring invalid consent setting", invalidValue);
            getLogger().warnNoCrash.log("Valid consent values are 'granted', 'denied'");
         }

         setConsentSettings(ConsentSettings.fromBundle(bundle), source, timestamp);
      }
   }

   /**
    * Same thread rules and 5000 ms wait as getConditionalUserProperties, but the returned list is
    * flattened into a name-to-value map.
    */
   public final Map<String, Object> getUserProperties(String appId, String origin, String propertyName, boolean includeInternal) {
      if(getExecutor().isWorkerThread()) {
         getLogger().errorLogger.log("Cannot get user properties from analytics worker thread");
      } else if(!ThreadUtils.isMainThread()) {
         AtomicReference reference = new AtomicReference<>();
         owner.getExecutor().runAndWait(reference, 5000L, "get user properties",
               new ConditionalEventRunnable(this, reference, null, origin, propertyName, includeInternal));
         List properties = (List)reference.get();
         if(properties != null) {
            ArrayMap<String, Object> result = new ArrayMap<>(properties.size());
            // Properties are keyed by name, so if a name appears twice the later entry replaces
            // the earlier one.
            for(UploadInfo property : (List<UploadInfo>)properties) {
               result.put(property.name, property.getValue());
            }
            return result;
         }
         getLogger().errorLogger.logWithValue("Timed out waiting for handle get user properties, includeInternal", includeInternal);
      } else {
         getLogger().errorLogger.log("Cannot get user properties from main thread");
      }
      // Failures return an immutable empty map, unlike the mutable ArrayMap returned on success.
      return Collections.emptyMap();
   }

   /**
    * Works on a copy, so removing app_id and the defaults added later do not change the caller's
    * bundle. A non-empty app_id is logged as a warning and then dropped.
    */
   public final void setConditionalUserProperty(Bundle bundle, long timestamp) {
      Preconditions.checkNotNull(bundle);
      Bundle property = new Bundle(bundle);
      if(!TextUtils.isEmpty(property.getString("app_id"))) {
         this.getLogger().warnLogger.log("Package name should be null when calling setConditionalUserProperty");
      }

      property.remove("app_id");
      this.registerConditionalUserProperty(property, timestamp);
   }

   /**
    * Fills every missing field with a default, requires a non-empty name and origin and a non-null
    * value, stamps creation_timestamp, then checks the name, the value and its normalized form
    * before posting the task. Any failed check is logged and nothing is posted. It changes the
    * bundle it is given.
    */
   public final void registerConditionalUserProperty(Bundle bundle, long timestamp) {
      Preconditions.checkNotNull(bundle);
      Preconditions.putDefault(bundle, "app_id", String.class, null);
      Preconditions.putDefault(bundle, "origin", String.class, null);
      Preconditions.putDefault(bundle, "name", String.class, null);
      Preconditions.putDefault(bundle, "value", Object.class, null);
      Preconditions.putDefault(bundle, "trigger_event_name", String.class, null);
      Preconditions.putDefault(bundle, "trigger_timeout", Long.class, 0L);
      Preconditions.putDefault(bundle, "timed_out_event_name", String.class, null);
      Preconditions.putDefault(bundle, "timed_out_event_params", Bundle.class, null);
      Preconditions.putDefault(bundle, "triggered_event_name", String.class, null);
      Preconditions.putDefault(bundle, "triggered_event_params", Bundle.class, null);
      Preconditions.putDefault(bundle, "time_to_live", Long.class, 0L);
      Preconditions.putDefault(bundle, "expired_event_name", String.class, null);
      Preconditions.putDefault(bundle, "expired_event_params", Bundle.class, null);
      Preconditions.checkNotEmpty(bundle.getString("name"));
      Preconditions.checkNotEmpty(bundle.getString("origin"));
      Preconditions.checkNotNull(bundle.get("value"));
      bundle.putLong("creation_timestamp", timestamp);
      String name = bundle.getString("name");
      Object value = bundle.get("value");
      if(this.getEventValidator().checkUserPropertyName(name) != 0) {
         this.getLogger().errorLogger.logWithValue("Invalid conditional user property name", this.getFormatter().formatName(name));
      } else if(this.getEventValidator().checkUserPropertyValue(name, value) != 0) {
         this.getLogger().errorLogger.logWithTwoValues("Invalid conditional user property value", this.getFormatter().formatName(name), value);
      } else {
         Object normalized = this.getEventValidator().normalizeUserProperty(name, value);
         if(normalized == null) {
            this.getLogger().errorLogger.logWithTwoValues("Unable to normalize conditional user property value", this.getFormatter().formatName(name), value);
         } else {
            // The normalized value replaces the original before the timeouts are checked, so the
            // posted bundle carries the normalized form.
            Preconditions.putValue(bundle, normalized);
            long triggerTimeout = bundle.getLong("trigger_timeout");
            // The trigger timeout is checked only when a trigger event name is set, and must fall
            // between 1 and 15552000000 ms (180 × 86400000). Example: trigger_event_name
            // "purchase" with the default timeout of 0 is rejected.
            if(!TextUtils.isEmpty(bundle.getString("trigger_event_name")) && (triggerTimeout > 15552000000L || triggerTimeout < 1L)) {
               this.getLogger().errorLogger.logWithTwoValues("Invalid conditional user property timeout", this.getFormatter().formatName(name), triggerTimeout);
            } else {
               long timeToLive = bundle.getLong("time_to_live");
               // time_to_live is always checked against the same range, so a bundle left with the
               // default of 0 is rejected. A caller has to supply a value of at least 1.
               if(timeToLive <= 15552000000L && timeToLive >= 1L) {
                  this.getExecutor().execute(new SetConditionalUserPropertyTask(this, bundle));
               } else {
                  this.getLogger().errorLogger.logWithTwoValues("Invalid conditional user property time to live", this.getFormatter().formatName(name), timeToLive);
               }
            }
         }
      }
   }

   /**
    * Copies the parameters and posts a LogEventTask, so the event is processed later on the
    * worker.
    */
   public final void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean allowInterceptor, boolean sanitizeParams, boolean validateName, String appId) {
      // Nested bundles are copied so the worker thread does not share them with the caller
      Bundle eventParams = new Bundle(params);
      // Values that are arrays or lists keep their container: each Bundle element is replaced in
      // place by a copy. Non-Bundle values are left as they are.
      for(String key : eventParams.keySet()) {
         Object value = eventParams.get(key);
         if(value instanceof Bundle) {
            eventParams.putBundle(key, new Bundle((Bundle)value));
         } else if(value instanceof Parcelable[]) {
            Parcelable[] parcelables = (Parcelable[])value;

            for(int index = 0; index < parcelables.length; ++index) {
               if(parcelables[index] instanceof Bundle) {
                  parcelables[index] = new Bundle((Bundle)parcelables[index]);
               }
            }
         } else if(value instanceof List) {
            List items = (List)value;

            for(int index = 0; index < items.size(); ++index) {
               Object item = items.get(index);
               if(item instanceof Bundle) {
                  items.set(index, new Bundle((Bundle)item));
               }
            }
         }
      }

      this.getExecutor().execute(new LogEventTask(this, origin, name, timestamp, eventParams, allowInterceptor, sanitizeParams, validateName, null));
   }

   /**
    * Builds a removal request stamped with the current time. The expired event name and its
    * parameters are added only when the name is non-null, and the parameters may be null even
    * then. Removal runs on the executor.
    */
   public final void clearConditionalUserProperty(String appId, String name, String expiredEventName, Bundle expiredEventParams) {
      long creationTimestamp = owner.clock.currentTimeMillis();
      Preconditions.checkNotEmpty(name);
      Bundle property = new Bundle();
      property.putString("name", name);
      property.putLong("creation_timestamp", creationTimestamp);
      if(expiredEventName != null) {
         property.putString("expired_event_name", expiredEventName);
         property.putBundle("expired_event_params", expiredEventParams);
      }
      getExecutor().execute(new ClearConditionalUserPropertyTask(this, property));
   }

   /**
    * Entry point for app callers: fromApp true selects the app-facing name check, and the
    * timestamp is taken at call time.
    */
   public final void setUserProperty(String origin, String name, Object value) {
      setUserPropertyChecked(origin, name, value, true, owner.clock.currentTimeMillis());
   }

   /**
    * Stores a user property. The origin and name must be non-empty. "allow_personalized_ads" is
    * rewritten onto "_npa" and mirrored into preferences before the collection and readiness
    * checks, so the preference changes even when the property itself is then dropped.
    */
   public final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
      Preconditions.checkNotEmpty(origin);
      Preconditions.checkNotEmpty(name);
      requireSetup();
      checkInitialized();
      Object propertyValue;
      String propertyName;
      if("allow_personalized_ads".equals(name)) {
         String stringValue;
         // Example: "FALSE" becomes "_npa" = 1 with the preference "true", and "yes" becomes 0
         // with "false". An empty string or any other non-null value keeps the original name. Null
         // clears "_npa" and records "unset".
         if(value instanceof String && !TextUtils.isEmpty(stringValue = (String)value)) {
            Long nonPersonalized = "false".equals(stringValue.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
            getMeasurementPrefs().nonPersonalizedAds.setValue(nonPersonalized.longValue() == 1L ? "true" : "false");
            propertyValue = nonPersonalized;
            propertyName = "_npa";
         } else if(value != null) {
            propertyName = name;
            propertyValue = value;
         } else {
            getMeasurementPrefs().nonPersonalizedAds.setValue("unset");
            propertyValue = value;
            propertyName = "_npa";
         }
      } else {
         propertyName = name;
         propertyValue = value;
      }

      // When collection is disabled, the property is dropped with a log entry. When the owner is
      // not ready, it is dropped silently.
      if(!owner.isCollectionEnabled()) {
         getLogger().verboseLogger.log("User property not set since app measurement is disabled");
         return;
      }

      if(!owner.isReady()) {
         return;
      }

      UploadInfo property = new UploadInfo(propertyName, timestamp, propertyValue, origin);
      ServiceClient client = getServiceClient();
      client.requireSetup();
      client.checkInitialized();
      LocalDataStore dataStore = client.getDataStore();
      Parcel parcel = Parcel.obtain();
      boolean stored = false;
      property.writeToParcel(parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      // Parcels larger than 131072 bytes skip the local store, and the task gets stored = false so
      // it sends the property directly. Smaller ones are written as type-1 entries.
      if(bytes.length > 131072) {
         dataStore.getLogger().warnLogger.log("User property too long for local database. Sending directly to service");
      } else {
         stored = dataStore.writeEntry(1, bytes);
      }

      UserPropertyRecord record = client.createState(true);
      client.enqueue(new UserPropertyUpdateTask(client, stored, property, record));
   }

   /**
    * Works out whether measurement should be active: both storage types granted, or the service
    * connected. It acts only when that differs from the owner's current state. Deactivating always
    * turns measurement off. Activating turns it on unless the API preference was explicitly set to
    * false.
    */
   public final void updateConsentState(ConsentSettings settings) {
      this.requireSetup();
      boolean active;
      if(settings.isAnalyticsStorageGranted() && settings.isAdStorageGranted() || this.getServiceClient().isConnected()) {
         active = true;
      } else {
         active = false;
      }

      if(active != this.owner.isMeasurementActive()) {
         AppComponent3 component = this.owner;
         component.getExecutor().requireSetup();
         component.measurementActive = active;
         MeasurementPrefs prefs = this.getMeasurementPrefs();
         Boolean enabledFromApi = null;
         if(ProtoSupplierC.isEnabled() && prefs.owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
            prefs.requireSetup();
            if(prefs.getPreferences().contains("measurement_enabled_from_api")) {
               enabledFromApi = prefs.getPreferences().getBoolean("measurement_enabled_from_api", true);
            }
         }

         // Example: active true with "measurement_enabled_from_api" stored as false skips the
         // call, so the user's API choice wins. persist false keeps the stored API preference
         // unchanged.
         if(!active || enabledFromApi == null || enabledFromApi) {
            this.setMeasurementEnabled(active, false);
         }
      }
   }

   /**
    * Applies consent only when enforcement is on and at least one storage value is set. Under the
    * lock, a proposal that outranks consentPriority is merged field by field into the current
    * settings and its priority is kept. Outside the lock, each accepted call takes a sequence
    * number and posts either an update task, when the values changed, or a state task.
    */
   public final void setConsentSettings(ConsentSettings settings, int priority, long timestamp) {
      ConsentSettings newSettings = settings;
      if(ProtoSupplierC.isEnabled() && this.owner.flags.isEnabled(AnalyticsFlags.CONSENT_ENFORCEMENT)) {
         this.checkInitialized();
         if(settings.adStorage == null && settings.analyticsStorage == null) {
            this.getLogger().warnNoCrash.log("Discarding empty consent settings");
            return;
         }

         boolean accepted;
         boolean changed;
         boolean analyticsNewlyGranted;
         synchronized(this.lock) {
            // Example: current ad=true, analytics=false, and a proposal with ad unset,
            // analytics=true. The result is ad=true, analytics=true, and analyticsNewlyGranted is
            // true. changed is computed against the proposal before the merge.
            if(ConsentSettings.isHigherPriority(priority, this.consentPriority)) {
               changed = settings.isDifferentFrom(this.consentSettings);
               analyticsNewlyGranted = settings.isAnalyticsStorageGranted() && !this.consentSettings.isAnalyticsStorageGranted();
               ConsentSettings current = this.consentSettings;
               Boolean adStorage = settings.adStorage;
               Boolean analyticsStorage = settings.analyticsStorage;
               // Unset values keep the current setting
               newSettings = this.consentSettings = new ConsentSettings(adStorage == null ? current.adStorage : adStorage,
                     analyticsStorage == null ? current.analyticsStorage : analyticsStorage);
               this.consentPriority = priority;
               accepted = true;
            } else {
               changed = false;
               analyticsNewlyGranted = false;
               accepted = false;
            }
         }

         if(!accepted) {
            // On rejection newSettings still holds the proposed settings, so those are what gets
            // logged.
            this.getLogger().infoLogger.logWithValue("Ignoring lower-priority consent settings, proposed settings", newSettings);
            return;
         }

         long sequence = this.sequenceNumber.getAndIncrement();
         // A changed value clears pendingConsent and goes through submit with a TaskResult
         // wrapper. An unchanged one is handed to execute as a ConsentStateTask.
         if(changed) {
            this.pendingConsent.set(null);
            AppRuntime executor = this.getExecutor();
            ConsentUpdateTask task = new ConsentUpdateTask(this, newSettings, timestamp, priority, sequence, analyticsNewlyGranted);
            executor.checkInitialized();
            Preconditions.checkNotNull(task);
            executor.submit(new TaskResult<>(executor, task, true, "Task exception on worker thread"));
            return;
         }

         this.getExecutor().execute(new ConsentStateTask(this, newSettings, priority, sequence, analyticsNewlyGranted));
      }
   }

   /**
    * Public path: trusted, interceptor allowed, timestamp taken now.
    */
   public final void logEvent(String origin, String name, Bundle params) {
      logEventInternal(origin, name, params, true, true, owner.clock.currentTimeMillis());
   }

   /**
    * Checks a user property name and value, then posts the property to the worker. Origin defaults
    * to "app". Any failure sends an error event through errorLogger instead of setting the
    * property. A null value skips the value checks and is posted as null. A value that normalizes
    * to null is dropped without an error event.
    */
   public final void setUserPropertyChecked(String origin, String name, Object value, boolean fromApp, long timestamp) {
      String propertyOrigin = origin == null ? "app" : origin;
      int errorCode;
      if(fromApp) {
         errorCode = getEventValidator().checkUserPropertyName(name);
      } else {
         EventParamValidator validator = getEventValidator();
         // For non-app names, a name not starting with a letter gives code 6, a reserved name gives 15, and a name
         // failing the 24 length check gives 6.
         if(validator.checkNameStartsWithLetter("user property", name)) {
            if(!validator.checkReservedName("user property", UserPropertyNames.RESERVED, null, name)) {
               errorCode = 15;
            } else if(validator.checkNameLength("user property", 24, name)) {
               errorCode = 0;
            } else {
               errorCode = 6;
            }
         } else {
            errorCode = 6;
         }
      }

      if(errorCode != 0) {
         getEventValidator();
         // Errors report the name cut to 24 characters along with its full length. A null name
         // reports length 0. This runs on the caller's thread, maybe before the worker has set the
         // validator up, so the unchecked getter is used (the event itself is queued on the worker).
         String truncatedName = EventParamValidator.truncate(name, 24, true);
         int length = name != null ? name.length() : 0;
         getEventValidator().sendSimpleErrorEvent(errorLogger, errorCode, "_ev", truncatedName, length);
         return;
      }

      if(value != null) {
         int valueError = getEventValidator().checkUserPropertyValue(name, value);
         if(valueError != 0) {
            getEventValidator();
            String truncatedName = EventParamValidator.truncate(name, 24, true);
            // Example: the value "abc" reports length 3, while a Long such as 5 reports 0, because
            // only character sequences have a length here.
            int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : String.valueOf(value).length();
            getEventValidator().sendSimpleErrorEvent(errorLogger, valueError, "_ev", truncatedName, length);
            return;
         }

         Object normalized = getEventValidator().normalizeUserProperty(name, value);
         if(normalized != null) {
            postUserProperty(propertyOrigin, name, timestamp, normalized);
         }
         return;
      }

      postUserProperty(propertyOrigin, name, timestamp, null);
   }

   /**
    * Fills in defaults for a null origin ("app") and null parameters. Then it either runs a
    * "screen_view" through the screen tracker, when manual screen reporting is on, or dispatches
    * the event to the worker. Untrusted callers get name validation downstream.
    */
   public final void logEventInternal(String origin, String name, Bundle params, boolean trusted, boolean allowInterceptor, long timestamp) {
      String eventOrigin = origin == null ? "app" : origin;
      Bundle eventParams;
      if(params == null) {
         eventParams = new Bundle();
      } else {
         eventParams = params;
      }

      if(this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_REPORTING) && EventParamValidator.stringsEqual(name, "screen_view")) {
         ScreenTracker tracker = getScreenTracker();
         if(!tracker.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_REPORTING)) {
            tracker.getLogger().warnNoCrash.log("Manual screen reporting is disabled.");
         } else {
            String screenName;
            String screenClass;
            synchronized(tracker.lock) {
               // Screen views are refused while screenTrackingEnabled is false. The name and class
               // checks below run under the same lock.
               if(!tracker.screenTrackingEnabled) {
                  tracker.getLogger().warnNoCrash.log("Cannot log screen view event when the app is in the background.");
                  return;
               }

               screenName = eventParams.getString("screen_name");
               // A name or class that is given must be 1 to 100 characters long. Null passes, and
               // a null class is filled in just below.
               if(screenName != null && (screenName.length() <= 0 || screenName.length() > 100)) {
                  tracker.getLogger().warnNoCrash.logWithValue("Invalid screen name length for screen view. Length", screenName.length());
                  return;
               }

               screenClass = eventParams.getString("screen_class");
               if(screenClass != null && (screenClass.length() <= 0 || screenClass.length() > 100)) {
                  tracker.getLogger().warnNoCrash.logWithValue("Invalid screen class length for screen view. Length", screenClass.length());
                  return;
               }

               if(screenClass == null) {
                  // Falls back to the simple class name of the current activity, or to "Activity"
                  // when none is tracked.
                  screenClass = tracker.currentActivity != null
                        ? ScreenTracker.simpleClassName(tracker.currentActivity.getClass().getCanonicalName()) : "Activity";
               }

               // The duplicate check runs once after isSending is set, and clears the flag whether
               // or not it matches. Example: current screen ("Home", "MainActivity") and a new
               // view with the same pair is ignored.
               if(tracker.isSending && tracker.currentScreen != null) {
                  tracker.isSending = false;
                  boolean sameClass = EventParamValidator.stringsEqual(tracker.currentScreen.className, screenClass);
                  boolean sameName = EventParamValidator.stringsEqual(tracker.currentScreen.name, screenName);
                  if(sameClass && sameName) {
                     tracker.getLogger().warnNoCrash.log("Ignoring call to log screen view event with duplicate parameters.");
                     return;
                  }
               }
            }

            tracker.getLogger().verboseLogger.logWithTwoValues("Logging screen view with name, class",
                  screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
            ScreenInfo previousScreen;
            // The screen being replaced becomes the previous one. When there is no current screen,
            // the older previous screen is carried forward instead.
            if(tracker.currentScreen == null) {
               previousScreen = tracker.previousScreen;
            } else {
               previousScreen = tracker.currentScreen;
            }

            ScreenInfo screen = new ScreenInfo(screenName, screenClass, tracker.getEventValidator().generateRandomLong(), true, timestamp);
            tracker.currentScreen = screen;
            tracker.previousScreen = previousScreen;
            tracker.appScreen = screen;
            long elapsedRealtime = tracker.owner.clock.elapsedRealtime();
            tracker.getExecutor().execute(new ScreenViewTask(tracker, eventParams, screen, previousScreen, elapsedRealtime));
         }
         return;
      }

      // sanitizeParams is true unless an interceptor could take the event. Example: with
      // allowInterceptor on and a handler set, "my_event" gives false, while "_x" gives true
      // because underscore names never reach the handler.
      dispatchEvent(eventOrigin, name, timestamp, eventParams, allowInterceptor,
            !allowInterceptor || this.eventHandler == null || EventParamValidator.startsWithUnderscore(name), !trusted, null);
   }

   /**
    * Runs on the worker and carries an event through every stage: collection and safelist gates, a
    * one-time Tag Manager start, gclid capture, default parameters, name checks, screen
    * parameters, a possible interceptor handoff, parameter filtering, engagement and rollout
    * handling, session expiry, conversion of nested bundles, a local write with a service task,
    * and listener notification. Returning at any gate drops the event.
    */
   public final void processEvent(String origin, String name, long timestamp, Bundle params, boolean allowInterceptor,
         boolean sanitizeParams, boolean validateName, String appId) {
      Preconditions.checkNotEmpty(origin);
      Preconditions.checkNotNull(params);
      requireSetup();
      checkInitialized();
      if(!owner.isCollectionEnabled()) {
         getLogger().debugLogger.log("Event not sent since app measurement is disabled");
         return;
      }

      List<String> safelist = getConnection().safelistedEvents;
      // A null safelist lets every event through. A non-null safelist drops any name it does not
      // contain.
      if(safelist != null && !safelist.contains(name)) {
         getLogger().debugLogger.logWithTwoValues("Dropping non-safelisted event. event name, origin", name, origin);
         return;
      }

      if(!this.initialized2) {
         this.initialized2 = true;

         try {
            Class<?> tagManager;
            // Without the dynamite loader, the class is loaded and initialized through the app
            // context's class loader. Otherwise Class.forName uses the default loader.
            if(!owner.useDynamiteLoader) {
               tagManager = Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, owner.context.getClassLoader());
            } else {
               tagManager = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
            }

            try {
               tagManager.getDeclaredMethod("initialize", Context.class).invoke(null, owner.context);
            } catch (Exception e) {
               getLogger().warnLogger.logWithValue("Failed to invoke Tag Manager's initialize() method", e);
            }
         } catch (ClassNotFoundException e) {
            getLogger().infoLogger.log("Tag Manager is not found and thus will not be used");
         }
      }

      // A "_cmp" event carrying "gclid" also stores that value as the "_lgclid" user property.
      if(owner.flags.isEnabled(AnalyticsFlags.LAST_GCLID) && "_cmp".equals(name) && params.containsKey("gclid")) {
         setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), owner.clock.currentTimeMillis());
      }

      // Default event parameters are added only on the interceptor-allowed path, and never for
      // names listed in RESERVED_NAMES.
      if(FeatureFlagProvider.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.DEFAULT_EVENT_PARAMETERS) && allowInterceptor) {
         boolean excluded = false;
         for(String excludedName : EventParamValidator.RESERVED_NAMES) {
            if(excludedName.equals(name)) {
               excluded = true;
               break;
            }
         }

         if(!excluded) {
            getEventValidator().copyMissingParams(params, getMeasurementPrefs().defaultEventParameters.getValue());
         }
      }

      // "_iap" is exempt from the public name check even when validation is requested.
      if(validateName && !"_iap".equals(name)) {
         EventParamValidator validator = owner.getEventValidator();
         boolean extendedNames = BooleanFlagSupplier.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.EXTENDED_EVENT_NAMES);
         // Code 2 stays both for a name not starting with a letter and for a name failing the 40 length check. A
         // reserved name gets 13.
         int errorCode = 2;
         if(validator.checkNameStartsWithLetter("event", name)) {
            if(extendedNames
                  ? !validator.checkReservedName("event", EventNames.RESERVED, EventNames.ALLOWED, name)
                  : !validator.checkReservedName("event", EventNames.RESERVED, null, name)) {
               errorCode = 13;
            } else if(validator.checkNameLength("event", 40, name)) {
               errorCode = 0;
            }
         }

         if(errorCode != 0) {
            getLogger().errorNoCrash.logWithValue("Invalid public event name. Event will not be logged (FE)", getFormatter().formatEventName(name));
            owner.getEventValidator();
            String truncatedName = EventParamValidator.truncate(name, 40, true);
            int length = name != null ? name.length() : 0;
            owner.getEventValidator().sendSimpleErrorEvent(errorLogger, errorCode, "_ev", truncatedName, length);
            return;
         }
      }

      // The current screen is marked as pending engagement when the event does not already carry
      // "_sc".
      ScreenInfo screen = getScreenTracker().getCurrentScreen(false);
      if(screen != null && !params.containsKey("_sc")) {
         screen.pendingEngagement = true;
      }

      ScreenTracker.putScreenParams(screen, params, allowInterceptor && validateName);
      boolean fromAm = "am".equals(origin);
      boolean internalName = EventParamValidator.startsWithUnderscore(name);
      // An intercepted event stops here and is not stored locally, even when the interceptor
      // throws RemoteException.
      if(allowInterceptor && this.eventHandler != null && !internalName && !fromAm) {
         getLogger().debugLogger.logWithTwoValues("Passing event to registered event handler (FE)", getFormatter().formatEventName(name),
               getFormatter().formatParams(params));
         try {
            this.eventHandler.interceptEvent(origin, name, params, timestamp);
         } catch (RemoteException e) {
            getLogger().warnLogger.logWithValue("Event interceptor threw exception", e);
         }
         return;
      }

      if(!owner.isReady()) {
         return;
      }

      // This second name check applies to every event, including internal ones that skipped the
      // public check above. On failure, the error event also carries appId.
      int nameError = getEventValidator().checkEventName(name,
            BooleanFlagSupplier.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.EXTENDED_EVENT_NAMES));
      if(nameError != 0) {
         getLogger().errorNoCrash.logWithValue("Invalid event name. Event will not be logged (FE)", getFormatter().formatEventName(name));
         getEventValidator();
         String truncatedName = EventParamValidator.truncate(name, 40, true);
         int length = name != null ? name.length() : 0;
         owner.getEventValidator().sendErrorEventWithParam(errorLogger, appId, nameError, "_ev", truncatedName, length);
         return;
      }

      List<String> screenParamNames = Collections.unmodifiableList(Arrays.asList(new String[]{"_o", "_sn", "_sc", "_si"}));
      Bundle eventParams = getEventValidator().filterEventParams(appId, name, params, screenParamNames, validateName);
      if(eventParams != null && eventParams.containsKey("_sc") && eventParams.containsKey("_si")) {
         eventParams.getString("_sn");
         eventParams.getString("_sc");
         Long.valueOf(eventParams.getLong("_si")).longValue();
      }

      // With a current screen, "_ae" events collect the engagement time taken so far. Only a
      // positive time is added.
      if(owner.flags.isEnabled(AnalyticsFlags.ENGAGEMENT_TIME) && getScreenTracker().getCurrentScreen(false) != null && "_ae".equals(name)) {
         long engagementTime = getSessionTracker().engagementTracker.takeEngagementTime();
         if(engagementTime > 0L) {
            getEventValidator().addEngagementTime(eventParams, engagementTime);
         }
      }

      if(RolloutFlagSupplier.isEnabled() && owner.flags.isEnabled(AnalyticsFlags.FEATURE_ROLLOUTS)) {
         // A "_ssr" event not from "auto" is logged only when its trimmed "_ffr" differs from the
         // stored rollouts, and that new value is then stored. Example: stored "a,b" and incoming
         // " a,b " match after trimming, so the event is dropped. A blank value compares as null.
         if(!"auto".equals(origin) && "_ssr".equals(name)) {
            InitializableComponent component = getEventValidator();
            String rollouts = eventParams.getString("_ffr");
            String trimmedRollouts;
            if(StringUtils.isNullOrBlank(rollouts)) {
               trimmedRollouts = null;
            } else {
               trimmedRollouts = rollouts.trim();
            }

            boolean isNewRollout;
            if(EventParamValidator.stringsEqual(trimmedRollouts, component.getMeasurementPrefs().firebaseFeatureRollouts.getValue())) {
               component.getLogger().debugLogger.log("Not logging duplicate session_start_with_rollout event");
               isNewRollout = false;
            } else {
               component.getMeasurementPrefs().firebaseFeatureRollouts.setValue(trimmedRollouts);
               isNewRollout = true;
            }

            if(!isNewRollout) {
               return;
            }
         } else if("_ae".equals(name)) {
            // "_ae" events carry the stored rollouts as "_ffr" when any are stored.
            String rollouts = getEventValidator().getMeasurementPrefs().firebaseFeatureRollouts.getValue();
            if(!TextUtils.isEmpty(rollouts)) {
               eventParams.putString("_ffr", rollouts);
            }
         }
      }

      ArrayList<Bundle> events = new ArrayList<>();
      events.add(eventParams);
      getEventValidator().getSecureRandom().nextLong();
      // The session user properties "_sid", "_sno" and "_se" are cleared only when a pause has
      // been recorded, the session has expired at this timestamp, and a new session is due.
      if(getMeasurementPrefs().lastPauseTime.getValue() > 0L && getMeasurementPrefs().isSessionExpired(timestamp)
            && getMeasurementPrefs().startNewSession.getValue()) {
         getLogger().verboseLogger.log("Current session is expired, remove the session number, ID, and engagement time");
         setUserPropertyInternal("auto", "_sid", null, owner.clock.currentTimeMillis());
         setUserPropertyInternal("auto", "_sno", null, owner.clock.currentTimeMillis());
         setUserPropertyInternal("auto", "_se", null, owner.clock.currentTimeMillis());
      }

      // Only a long value of exactly 1 extends the session. A missing key reads as 0.
      if(eventParams.getLong("extend_session", 0L) == 1L) {
         getLogger().verboseLogger.log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
         owner.getSessionTracker().sessionTimer.extendSession(timestamp, true);
      }

      // Bundle lists and arrays are stored as Bundle arrays
      String[] keys = eventParams.keySet().toArray(new String[eventParams.size()]);
      // Keys are copied into an array first, so the loop can replace entries without changing the
      // set it iterates. Sorting makes the order fixed.
      Arrays.sort(keys);
      for(String key : keys) {
         getEventValidator();
         Object value = eventParams.get(key);
         Bundle[] bundles;
         if(value instanceof Bundle) {
            bundles = new Bundle[]{(Bundle)value};
         } else if(value instanceof Parcelable[]) {
            Parcelable[] parcelables = (Parcelable[])value;
            // Every element must be a Bundle. Otherwise Arrays.copyOf, and toArray for lists,
            // throw ArrayStoreException.
            bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
         } else if(!(value instanceof ArrayList)) {
            bundles = null;
         } else {
            ArrayList items = (ArrayList)value;
            bundles = (Bundle[])items.toArray(new Bundle[items.size()]);
         }

         if(bundles != null) {
            eventParams.putParcelableArray(key, bundles);
         }
      }

      // events holds one bundle here, so the loop runs once under the event's own name. "_ep"
      // would name any later entries.
      for(int index = 0; index < events.size(); index++) {
         Bundle event = events.get(index);
         String eventName = index != 0 ? "_ep" : name;
         event.putString("_o", origin);
         if(sanitizeParams) {
            // Sanitizing may return a different bundle, and that result is what gets stored and
            // shown to listeners.
            event = getEventValidator().normalizeBundle(event);
         }

         EventInfo eventParcel = new EventInfo(eventName, new BundleWrapper(event), origin, timestamp);
         ServiceClient client = getServiceClient();
         Preconditions.checkNotNull(eventParcel);
         client.requireSetup();
         client.checkInitialized();
         LocalDataStore dataStore = client.getDataStore();
         Parcel parcel = Parcel.obtain();
         eventParcel.writeToParcel(parcel, 0);
         byte[] bytes = parcel.marshall();
         parcel.recycle();
         boolean stored;
         // As with user properties, parcels over 131072 bytes go straight to the service, and the
         // rest are written as type-0 entries.
         if(bytes.length > 131072) {
            dataStore.getLogger().warnLogger.log("Event is too long for local database. Sending event directly to service");
            stored = false;
         } else {
            stored = dataStore.writeEntry(0, bytes);
         }

         UserPropertyRecord record = client.createState(true);
         client.enqueue(new SendEventTask(client, true, stored, eventParcel, record, appId));
         // Events whose origin is "am" are not sent to listeners.
         if(!fromAm) {
            for(OnEventListener listener : listeners) {
               listener.onEvent(origin, name, new Bundle(event), timestamp);
            }
         }
      }

      // After an "_ae" event with a current screen, engagement is recorded against elapsed
      // realtime.
      if(getScreenTracker().getCurrentScreen(false) != null && "_ae".equals(name)) {
         getSessionTracker().recordEngagement(true, true, owner.clock.elapsedRealtime());
      }
   }

   public MeasurementEventManager(AppComponent3 component) {
      super(component);
      this.helper = new ReferrerHandler(component);
   }

   /**
    * Hands the property to SetUserPropertyTask on the executor.
    */
   public final void postUserProperty(String origin, String name, long timestamp, Object value) {
      getExecutor().execute(new SetUserPropertyTask(this, origin, name, value, timestamp));
   }

   /**
    * Calls processEvent directly with the interceptor allowed and without name validation.
    * Parameters are sanitized unless a handler is set and the name is public.
    */
   public final void logEventOnWorker(String origin, String name, long timestamp, Bundle params) {
      requireSetup();
      processEvent(origin, name, timestamp, params, true, eventHandler == null || EventParamValidator.startsWithUnderscore(name), false, null);
   }

   /**
    * Returning false reports that this component does no init work of its own.
    */
   @Override
   public final boolean performInit() {
      return false;
   }
}
