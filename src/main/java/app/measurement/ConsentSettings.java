package app.measurement;

import android.os.Bundle;

/**
 * The app's consent for ad_storage and analytics_storage: TRUE granted, FALSE denied, null unset
 * (an unset storage counts as granted). Stored as "G1" followed by one character per storage:
 * '1' granted, '0' denied, '-' unset.
 */
public final class ConsentSettings {
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** Whether a setting from source may replace one from current: lower numbers rank higher. */
    public static boolean isHigherPriority(int source, int current) {
        return source <= current;
    }

    /** "granted" gives TRUE, "denied" FALSE, anything else null. */
    public static Boolean parseValue(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("granted")) {
            return Boolean.TRUE;
        }
        if (value.equals("denied")) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return new ConsentSettings(null, null);
        }
        return new ConsentSettings(parseValue(bundle.getString("ad_storage")), parseValue(bundle.getString("analytics_storage")));
    }

    public static ConsentSettings parse(String stored) {
        if (stored == null || stored.length() < 4 || !stored.startsWith("G1")) {
            return new ConsentSettings(null, null);
        }
        return new ConsentSettings(fromChar(stored.charAt(2)), fromChar(stored.charAt(3)));
    }

    private static Boolean fromChar(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    private static char toChar(Boolean value) {
        return value == null ? '-' : value ? '1' : '0';
    }

    public final String serialize() {
        return "G1" + toChar(adStorage) + toChar(analyticsStorage);
    }

    public final boolean isAdStorageGranted() {
        return adStorage == null || adStorage;
    }

    public final boolean isAnalyticsStorageGranted() {
        return analyticsStorage == null || analyticsStorage;
    }

    /** True when these settings deny a storage that other does not deny. */
    public final boolean isDifferentFrom(ConsentSettings other) {
        return adStorage == Boolean.FALSE && other.adStorage != Boolean.FALSE
                || analyticsStorage == Boolean.FALSE && other.analyticsStorage != Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ConsentSettings && serialize().equals(((ConsentSettings) object).serialize());
    }

    @Override
    public final int hashCode() {
        return serialize().hashCode();
    }

    @Override
    public final String toString() {
        return "ad_storage=" + describe(adStorage) + ",analytics_storage=" + describe(analyticsStorage);
    }

    private static String describe(Boolean value) {
        return value == null ? "uninitialized" : value ? "granted" : "denied";
    }
}
