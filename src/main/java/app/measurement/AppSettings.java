/*
 * Holds one app's stored measurement record as mutable fields, each with a getter and setter that
 * first asserts the owner's lock is held, so every read and write must happen under that lock.
 * Setters compare the new value with the old one and fold any difference into a single dirty flag,
 * so a caller can write a batch of values and then check once whether anything needs saving.
 * String setters compare null-aware, and three of them treat an empty string as null. The bundle
 * counter wraps back to zero past the 32-bit signed maximum.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;


public final class AppSettings {
    /**
     * Supplies the lock checked by every method and the logger used when the bundle counter wraps.
     */
    public final AppComponent3 owner;
    /**
     * Fixed at construction, where a null or empty value is rejected; it is also named in the
     * overflow warning.
     */
    public final String tag;
    public String appInstanceId;
    public List<String> eventNames;
    public boolean optedOut;
    public String gmpAppId;
    public long index;
    public String appVersion;
    public long retryCount2;
    public long expiry;
    public long timestamp;
    public long lastSeenTime;
    public String packageName;
    public String origin;
    public boolean firstRun;
    public boolean enabled;
    public String name;
    public long lastUpdate;
    /**
     * Dirty flag: every setter here ORs into it, so once set it stays true through any later
     * writes, and no method in this class clears it.
     */
    public boolean changed;
    public long sequence;
    public long retryCount;
    public String installerPackage;
    public String sessionKey;
    public long startTime;
    public long lastEventTime;
    public Boolean consent;
    public long bundleIndex;
    public long sessionStart;
    public long lastBundleIndex;
    public String referrer2;
    public long firstOpenTime;
    public long referrer;
    public long defaultValue;

    /**
     * The lock is required even at construction, so a record can only be created by code already
     * holding it.
     */
    public AppSettings(AppComponent3 owner, String tag) {
        Preconditions.checkNotNull(owner);
        Preconditions.checkNotEmpty(tag);
        this.owner = owner;
        this.tag = tag;
        this.owner.getLock().assertLocked();
    }

    public final long getStartTime() {
        this.owner.getLock().assertLocked();
        return this.startTime;
    }

    public final void setName(String name) {
        this.owner.getLock().assertLocked();
        this.changed |= !EventParamValidator.stringsEqual(this.name, name);
        this.name = name;
    }

    public final String getName() {
        this.owner.getLock().assertLocked();
        return this.name;
    }

    public final void setConsent(Boolean consent) {
        boolean same = true;
        this.owner.getLock().assertLocked();
        boolean wasChanged = this.changed;
        Boolean current = this.consent;
        // Three-valued comparison: null to null counts as the same, while null to TRUE, or TRUE to
        // null (equals(null) is false), counts as a change.
        if (!(current == null && consent == null)) {
            same = current == null ? false : current.equals(consent);
        }
        this.changed = wasChanged | (!same);
        this.consent = consent;
    }

    public final Boolean getConsent() {
        this.owner.getLock().assertLocked();
        return this.consent;
    }

    public final long getLastEventTime() {
        this.owner.getLock().assertLocked();
        return this.lastEventTime;
    }

    public final void setSessionKey(String sessionKey) {
        this.owner.getLock().assertLocked();
        boolean differs = true;
        if (EventParamValidator.stringsEqual(this.sessionKey, sessionKey)) {
            differs = false;
        }
        this.changed |= differs;
        this.sessionKey = sessionKey;
    }

    // Returns the stored session key and clears it.
    public final String getSessionKey() {
        this.owner.getLock().assertLocked();
        String value = this.sessionKey;
        // Clearing goes through the setter, so reading a non-null key also sets the dirty flag;
        // reading when it is already null leaves the flag as it was.
        setSessionKey(null);
        return value;
    }

    public final void setBundleIndex(long bundleIndex) {
        // A negative index throws IllegalArgumentException before the lock is even checked.
        Preconditions.checkArgument(bundleIndex >= 0);
        this.owner.getLock().assertLocked();
        boolean wasChanged = this.changed;
        boolean differs = this.bundleIndex != bundleIndex;
        this.changed = wasChanged | differs;
        this.bundleIndex = bundleIndex;
    }

    public final long getBundleIndex() {
        this.owner.getLock().assertLocked();
        return this.bundleIndex;
    }

    public final void incrementBundleIndex() {
        this.owner.getLock().assertLocked();
        long next = this.bundleIndex + 1;
        // Wraps at the int maximum: from 2147483647 the next value 2147483648 exceeds the limit,
        // so a warning with this record's tag is logged and the counter restarts at 0.
        if (next > 2147483647L) {
            this.owner.getLogger().warnLogger.logWithValue("Bundle index overflow. appId", AppLogger.wrapRawString(this.tag));
            next = 0;
        }
        // Marked dirty unconditionally, since the value always changes, either by one or by
        // wrapping to 0.
        this.changed = true;
        this.bundleIndex = next;
    }

    public final void setOptedOut(boolean optedOut) {
        this.owner.getLock().assertLocked();
        this.changed |= this.optedOut != optedOut;
        this.optedOut = optedOut;
    }

    public final boolean isOptedOut() {
        this.owner.getLock().assertLocked();
        return this.optedOut;
    }

    public final void setEventNames(List<String> eventNames) {
        this.owner.getLock().assertLocked();
        // Same null-aware rule as consent, using List.equals, so lists holding the same names in
        // the same order count as equal.
        boolean differs = (this.eventNames == null && eventNames == null) ? false : this.eventNames == null ? true : !this.eventNames.equals(eventNames);
        if (differs) {
            this.changed = true;
            // A copy is stored so later edits to the caller's list do not reach it; when nothing
            // differs, the old list stays and the dirty flag is untouched.
            this.eventNames = eventNames != null ? new ArrayList<>(eventNames) : null;
        }
    }

    public final List<String> getEventNames() {
        this.owner.getLock().assertLocked();
        // Returns the stored list itself, so changes made through it do not set the dirty flag.
        return this.eventNames;
    }

    public final void setSessionStart(long sessionStart) {
        this.owner.getLock().assertLocked();
        this.changed |= this.sessionStart != sessionStart;
        this.sessionStart = sessionStart;
    }

    public final long getSessionStart() {
        this.owner.getLock().assertLocked();
        return this.sessionStart;
    }

    public final void setGmpAppId(String gmpAppId) {
        this.owner.getLock().assertLocked();
        // Empty is stored as null, so switching between "" and null never marks the record dirty.
        if (TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        this.changed |= !EventParamValidator.stringsEqual(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final String getGmpAppId() {
        this.owner.getLock().assertLocked();
        return this.gmpAppId;
    }

    public final void setIndex(long index) {
        this.owner.getLock().assertLocked();
        this.changed |= this.index != index;
        this.index = index;
    }

    public final long getIndex() {
        this.owner.getLock().assertLocked();
        return this.index;
    }

    public final void setTimestamp(long timestamp) {
        this.owner.getLock().assertLocked();
        this.changed |= this.timestamp != timestamp;
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        this.owner.getLock().assertLocked();
        return this.timestamp;
    }

    public final void setEnabled(boolean enabled) {
        this.owner.getLock().assertLocked();
        this.changed |= this.enabled != enabled;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        this.owner.getLock().assertLocked();
        return this.enabled;
    }

    public final void setPackageName(String packageName) {
        this.owner.getLock().assertLocked();
        this.changed |= !EventParamValidator.stringsEqual(this.packageName, packageName);
        this.packageName = packageName;
    }

    public final String getPackageName() {
        this.owner.getLock().assertLocked();
        return this.packageName;
    }

    public final void setLastUpdate(long lastUpdate) {
        this.owner.getLock().assertLocked();
        this.changed |= this.lastUpdate != lastUpdate;
        this.lastUpdate = lastUpdate;
    }

    public final long getLastUpdate() {
        this.owner.getLock().assertLocked();
        return this.lastUpdate;
    }

    public final void setOrigin(String origin) {
        this.owner.getLock().assertLocked();
        this.changed |= !EventParamValidator.stringsEqual(this.origin, origin);
        this.origin = origin;
    }

    public final String getOrigin() {
        this.owner.getLock().assertLocked();
        return this.origin;
    }

    public final void setAppVersion(String appVersion) {
        this.owner.getLock().assertLocked();
        // Same empty-to-null rule as the app id setter.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = null;
        }
        this.changed |= !EventParamValidator.stringsEqual(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final String getAppVersion() {
        this.owner.getLock().assertLocked();
        return this.appVersion;
    }

    public final void setInstallerPackage(String installerPackage) {
        this.owner.getLock().assertLocked();
        // Same empty-to-null rule as the app id setter.
        if (TextUtils.isEmpty(installerPackage)) {
            installerPackage = null;
        }
        this.changed |= !EventParamValidator.stringsEqual(this.installerPackage, installerPackage);
        this.installerPackage = installerPackage;
    }

    public final String getInstallerPackage() {
        this.owner.getLock().assertLocked();
        return this.installerPackage;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        this.owner.getLock().assertLocked();
        this.changed |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final long getFirstOpenTime() {
        this.owner.getLock().assertLocked();
        return this.firstOpenTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        this.owner.getLock().assertLocked();
        this.changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setAppInstanceId(String appInstanceId) {
        this.owner.getLock().assertLocked();
        boolean differs = false;
        if (!EventParamValidator.stringsEqual(this.appInstanceId, appInstanceId)) {
            differs = true;
        }
        this.changed |= differs;
        this.appInstanceId = appInstanceId;
    }

    public final void setReferrer(String referrer) {
        this.owner.getLock().assertLocked();
        // Reads and writes the referrer2 string field, not the numeric referrer field.
        this.changed |= !EventParamValidator.stringsEqual(this.referrer2, referrer);
        this.referrer2 = referrer;
    }

    public final String getReferrer() {
        this.owner.getLock().assertLocked();
        return this.referrer2;
    }

    public final void setStartTime(long startTime) {
        this.owner.getLock().assertLocked();
        this.changed |= this.startTime != startTime;
        this.startTime = startTime;
    }

    public final void setExpiry(long expiry) {
        this.owner.getLock().assertLocked();
        this.changed |= this.expiry != expiry;
        this.expiry = expiry;
    }

    public final long getExpiry() {
        this.owner.getLock().assertLocked();
        return this.expiry;
    }

    public final void setRetryCount(long retryCount) {
        this.owner.getLock().assertLocked();
        // Reads and writes the retryCount2 field, which getRetryCount also returns.
        this.changed |= this.retryCount2 != retryCount;
        this.retryCount2 = retryCount;
    }

    public final long getRetryCount() {
        this.owner.getLock().assertLocked();
        return this.retryCount2;
    }

    public final void setFirstRun(boolean firstRun) {
        this.owner.getLock().assertLocked();
        this.changed |= this.firstRun != firstRun;
        this.firstRun = firstRun;
    }

    public final boolean isFirstRun() {
        this.owner.getLock().assertLocked();
        return this.firstRun;
    }

    public final String getTag() {
        this.owner.getLock().assertLocked();
        return this.tag;
    }

    public final String getAppInstanceId() {
        this.owner.getLock().assertLocked();
        return this.appInstanceId;
    }
}
