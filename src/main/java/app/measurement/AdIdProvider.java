/*
 * Caches an advertising id and its limit-tracking flag, fetching them again from the platform
 * advertising-id client only after an expiry time has passed. getAdInfo can return an empty id
 * when a consent check applies, and otherwise defers to fetchAdInfo. getAdIdHash returns the MD5
 * of the id as hex text. checkInitialized runs before any cache read.
 */
package app.measurement;

import android.util.Pair;

import app.measurement2.ProtoSupplierC;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdIdProvider extends InitializableComponent3 {

    public String adId;
    public boolean limitAdTracking;
    /**
     * Holds the time after which the cache expires, not the time of the last fetch.
     */
    public long lastUpdate;

    public AdIdProvider(UploadController uploadController) {
        super(uploadController);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    @Deprecated
    public final String getAdIdHash(String str) {
        checkInitialized();
        String str2 = (String) fetchAdInfo(str).first;
        MessageDigest messageDigest = EventParamValidator.getMd5Digest();
        if (messageDigest == null) {
            return null;
        }
        // The format pads to 32 uppercase hex digits, and signum 1 keeps the digest non-negative,
        // so a digest whose first byte is 0x0F prints with a leading 0F.
        return String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, messageDigest.digest(str2.getBytes()))});
    }

    public final Pair<String, Boolean> getAdInfo(String str, ConsentSettings consentSettings) {
        // All three conditions must hold. The empty result leaves the cache untouched.
        if (ProtoSupplierC.isEnabled() && store.appInstance.flags.isEnabled(AnalyticsFlags.checkAdIdConsent) && !consentSettings.isAdStorageGranted()) {
            return new Pair<>("", Boolean.valueOf(false));
        }
        return fetchAdInfo(str);
    }

    @Deprecated
    public final Pair<String, Boolean> fetchAdInfo(String str) {
        checkInitialized();
        long now = store.appInstance.clock.currentTimeMillis();
        String str2 = adId;
        // For example, a fetch at time 1000 with a flag interval of 500 is reused for calls before
        // 1500.
        if (str2 != null && now < lastUpdate) {
            return new Pair<>(str2, Boolean.valueOf(limitAdTracking));
        }
        AnalyticsConfig config = store.appInstance.flags;
        if (config == null) {
            throw null;
        }
        // Expiry is set before the fetch, so after a failure the empty id is served until the next
        // expiry.
        this.lastUpdate = now + config.getLongFlag(str, AnalyticsFlags.longConverter);
        try {
            app.ads.google.play.client.identifier.AdIdProvider.IdInfo info = app.ads.google.play.client.identifier.AdIdProvider.from(store.appInstance.context).fetchInfo();
            adId = info.id;
            limitAdTracking = info.limitTracking;
            if (adId == null) {
                adId = "";
            }
        } catch (Exception e) {
            getLogger().errorLogger.logWithValue("Unable to get advertising id", e);
            // An empty id is stored rather than null, so the non-null cache check passes next
            // time. limitAdTracking keeps its earlier value.
            adId = "";
        }
        return new Pair<>(adId, Boolean.valueOf(limitAdTracking));
    }
}
