/*
 * Reads measurement settings from per-package string overrides through the swappable
 * propertyReader, from Boolean keys in the app's manifest metadata bundle, and from Android system
 * properties read by reflection. The typed flag getters look up a string under the converter's
 * defaultValue and parse it. A missing, empty or unparseable override makes them call the
 * converter with a null input instead. Several getters then clamp the value or combine it with
 * other flags, a policy check and owner state before returning.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement2.FlagPolicy;
import app.measurement2.ProtoSupplierA;
import app.measurement2.ProviderHolder;
import app.pkg.validation.PackageInfoProviders;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AnalyticsConfig extends AppComponentDelegate {

    /**
     * Caches the app_measurement_lite metadata value after the first isLiteMeasurement call. A
     * missing entry is stored as FALSE, so the metadata is read only once.
     */
    public Boolean liteFlag;
    public Boolean cachedFlag;
    /**
     * Starts as NoOpStringMapper.NO_OP. The field is public and non-final, so another reader can
     * be installed at runtime, and all later per-package overrides come from that reader.
     */
    public LoggerImpl propertyReader = NoOpStringMapper.NO_OP;

    public final int getMaxEventsPerBatch(String packageName) {
        int max = 100;
        int min = 25;
        int value = getIntFlag(packageName, AnalyticsFlags.MAX_EVENTS_PER_BATCH);
        // Clamps the flag to the range 25 to 100: a value of 250 becomes 100, and 10 becomes 25.
        return Math.max(Math.min(value, max), min);
    }

    public final int getBatchSizeForVersion() {
        if (ProtoSupplierA.enabled() && owner.flags.getBooleanFlag(null, AnalyticsFlags.DYNAMIC_BATCH_SIZE)) {
            EventParamValidator service = getEventValidator();
            Boolean cached = null;
            boolean isOldVersion = (service.getTimeSeconds() < 201500);
            // With cached null, hasReferrer is true. The method returns 100 when both gates pass
            // and getTimeSeconds() is at least 201500, and 25 otherwise; for example, 201499 gives
            // 25 and 201500 gives 100.
            boolean hasReferrer = cached == null || cached.booleanValue();
            if (!(isOldVersion && hasReferrer)) {
                return 100;
            }
        }
        return 25;
    }

    public final int getUploadIntervalMs(String packageName) {
        // The gate reads UPLOAD_INTERVAL_MS with a null package, so only the converter's null
        // result decides it. When on, the interval is clamped to 500 to 2000, so 3000 becomes 2000
        // and 100 becomes 500.
        if (ProtoSupplierA.enabled() && getBooleanFlag(null, AnalyticsFlags.UPLOAD_INTERVAL_MS)) {
            int interval = getIntFlag(packageName, AnalyticsFlags.UPLOAD_INTERVAL_FLAG);
            return Math.max(Math.min(interval, 2000), 500);
        }
        return 500;
    }

    public final boolean isSamplingEnabled(String packageName) {
        // Only the exact string "1" enables sampling; "true", an empty string or a null reader
        // result all give false.
        return "1".equals(propertyReader.apply(packageName, "measurement.event_sampling_enabled"));
    }

    public final int getIntFlagOrDefault(String packageName) {
        return getIntFlag(packageName, AnalyticsFlags.DEFAULT_INT_FLAG);
    }

    public final int getIntFlag(String packageName, Converter<Integer> flag) {
        if (packageName != null) {
            // The flag's defaultValue field is the key used to fetch the override string.
            String flagString = propertyReader.apply(packageName, flag.defaultValue);
            if (!TextUtils.isEmpty(flagString)) {
                // A non-numeric override is swallowed here and falls through to the converter's
                // null result instead of throwing.
                try {
                    return flag.convert(Integer.parseInt(flagString)).intValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return flag.convert((Integer) null).intValue();
    }


    public final boolean getBooleanFlagOrDefault(String packageName, Converter<Boolean> flag) {
        return getBooleanFlag(packageName, flag);
    }

    public final boolean isEnabled(Converter<Boolean> converter) {
        return getBooleanFlag(null, converter);
    }

    public final boolean getBooleanFlag(String appId, Converter<Boolean> converter) {
        if (appId != null) {
            String apply = this.propertyReader.apply(appId, converter.defaultValue);
            if (!TextUtils.isEmpty(apply)) {
                // Boolean.parseBoolean is true only for "true" ignoring case. Any other non-empty
                // text becomes false before conversion rather than falling back to the null
                // result.
                return converter.convert(Boolean.parseBoolean(apply)).booleanValue();
            }
        }
        return converter.convert((Boolean) null).booleanValue();
    }

    public final boolean isLiteMeasurement() {
        if (this.liteFlag == null) {
            Boolean appMetaDataFlag = getMetadataBoolean("app_measurement_lite");
            this.liteFlag = appMetaDataFlag;
            if (appMetaDataFlag == null) {
                this.liteFlag = Boolean.FALSE;
            }
        }
        // Returns false only when the lite flag is false and owner.debuggable is true; every other
        // combination returns true.
        if (!this.liteFlag.booleanValue()) {
            if (!owner.debuggable) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final Boolean getAutomaticScreenReporting() {
        if (((FlagPolicy) ProviderHolder.INSTANCE.get()).isAllowed() && isEnabled(AnalyticsFlags.AUTOMATIC_SCREEN_REPORTING)) {
            Boolean bool = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
            // A missing metadata entry counts as enabled, and only an explicit false yields FALSE.
            // When the policy or flag check fails, the result is TRUE regardless of metadata.
            return Boolean.valueOf(bool == null || bool.booleanValue());
        }
        return Boolean.TRUE;
    }

    public static long getSessionTimeout() {
        // Passing null asks the converter for its result with no input, so no per-package override
        // can apply.
        return ((Long) AnalyticsFlags.SESSION_TIMEOUT.convert((Long) null)).longValue();
    }

    public final Boolean isAdIdCollectionEnabled() {
        boolean enabled;
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_adid_collection_enabled");
        // A missing key or an unloadable bundle both leave collection enabled; only an explicit
        // metadata value decides otherwise.
        if (metadataBoolean != null) {
            enabled = metadataBoolean.booleanValue();
        } else {
            enabled = true;
        }
        return Boolean.valueOf(enabled);
    }

    public final boolean isCollectionDeactivated() {
        Boolean bool = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // Only an explicit true in metadata deactivates collection; a missing entry or false
        // returns false.
        if (bool == null || !bool.booleanValue()) {
            return false;
        }
        return true;
    }

    public final Boolean getMetadataBoolean(String key) {
        // Preconditions.checkNotEmpty throws IllegalArgumentException for a null or empty key.
        Preconditions.checkNotEmpty(key);
        Bundle localAppMetaData = loadMetadataBundle();
        if (localAppMetaData == null) {
            getLogger().errorLogger.log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (localAppMetaData.containsKey(key)) {
            return Boolean.valueOf(localAppMetaData.getBoolean(key));
        } else {
            return null;
        }
    }

    public final Bundle loadMetadataBundle() {
        try {
            if (owner.context.getPackageManager() == null) {
                getLogger().errorLogger.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo info = PackageInfoProviders.getInstance(owner.context).getApplicationInfo2(owner.context.getPackageName(), 128);
            // Each failure path logs and returns null, while an app whose metaData is null returns
            // null without a log.
            if (info == null) {
                getLogger().errorLogger.log("Failed to load metadata: ApplicationInfo is null");
                return null;
            } else if (info.metaData != null) {
                return info.metaData;
            } else {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLogger.logWithValue("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final long getLongFlag(String appId, Converter<Long> converter) {
        // Mirrors getIntFlag for longs: a null appId, an empty string or a non-numeric override
        // all end in the converter's null result.
        if (appId != null) {
            String apply = this.propertyReader.apply(appId, converter.defaultValue);
            if (!TextUtils.isEmpty(apply)) {
                try {
                    return converter.convert(Long.parseLong(apply)).longValue();
                } catch (NumberFormatException e) {
                }
            }
        }
        return converter.convert((Long) null).longValue();
    }

    // Reads android.os.SystemProperties via reflection, falling back to the default on any failure.
    public final String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", new Class[]{String.class, String.class});
            try {
                // SystemProperties.get is static, so invoke takes a null receiver. Every
                // reflection failure below is logged and answered with defaultValue.
                return (String) get.invoke(null, new Object[]{key, defaultValue});
            } catch (IllegalAccessException e) {
                LogLevelHandle logger = getLogger().errorLogger;
                logger.logWithValue("Could not access SystemProperties.get()", e);
                return defaultValue;
            } catch (InvocationTargetException e) {
                LogLevelHandle logger = getLogger().errorLogger;
                logger.logWithValue("SystemProperties.get() threw an exception", e);
                return defaultValue;
            }
        } catch (ClassNotFoundException e) {
            LogLevelHandle logger = getLogger().errorLogger;
            logger.logWithValue("Could not find SystemProperties class", e);
            return defaultValue;
        } catch (NoSuchMethodException e) {
            LogLevelHandle logger = getLogger().errorLogger;
            logger.logWithValue("Could not find SystemProperties.get() method", e);
            return defaultValue;
        }
    }

    /** Whether a consent value is still waiting to be applied. */
    public final boolean hasPendingConsent() {
        return owner.getEventManager().pendingConsent.get() != null;
    }

    public AnalyticsConfig(AppComponent3 wrapper) {
        // The wrapper goes straight to AppComponentDelegate, which supplies owner and getLogger
        // used above.
        super(wrapper);
    }
}
