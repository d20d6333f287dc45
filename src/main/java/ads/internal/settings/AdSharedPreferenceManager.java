/*
 * Keeps ad settings in memory under one lock and mirrors changes into a SharedPreferences file
 * that is loaded on a background thread. initialize submits a SettingsLoader to the cached
 * executor. Every getter and setter first calls waitForPreferences, which blocks up to one second
 * for that load before it touches the fields. Most setters ignore unchanged values, write a new
 * value through the editor when one exists, and then schedule fetchContentHash on the executor.
 * fetchContentHash starts a single ContentFetchThread at most once, and only when fetching is
 * enabled, the flag allows it and at least one content opt-out is off.
 */
package ads.internal.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import ads.signals.SignalsModule;
import app.ads.internal.AppSettingsInfo;
import app.ads.internal.ContentFetchThread;
import app.ads.internal.GadsFlags;
import app.ads.internal.GassExecutors;
import app.ads.internal.ListenableFuture;
import app.ads.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSharedPreferenceManager implements AdSettingsStore {
    public final Object lock = new Object();
    /**
     * setAppSettingsJson runs these in list order, on the caller's thread and while lock is held,
     * each time the stored JSON changes.
     */
    public final List<Runnable> listeners = new ArrayList<>();

    @GuardedBy("lock")
    public SharedPreferences preferences;

    @GuardedBy("lock")
    public SharedPreferences.Editor editor;

    /**
     * Set by initialize without taking the lock. While it is false, fetchContentHash returns null.
     */
    public boolean fetchEnabled;

    @GuardedBy("lock")
    public ContentFetchThread contentHashFetcher = null;

    /**
     * Completes when the SettingsLoader submitted by initialize finishes. While it is null,
     * waitForPreferences returns at once.
     */
    public ListenableFuture<?> preferencesLoadFuture;

    @GuardedBy("lock")
    public boolean testMode = true;

    @GuardedBy("lock")
    public boolean nativeAdvancedSettings = false;

    @GuardedBy("lock")
    public String appSettingsJson = "";

    @GuardedBy("lock")
    public long appSettingsLastUpdateMs = 0L;

    @GuardedBy("lock")
    public long lastBackgroundTimeMs = 0L;

    @GuardedBy("lock")
    public long firstAdRequestTimeMs = 0L;

    /**
     * Starts at -1 until a count is set. getVersionCode returns this value.
     */
    @GuardedBy("lock")
    public int requestInSessionCount = -1;

    /**
     * Read by getPrivacyStatus and written by setPrivacyStatus under the version_code key.
     */
    @GuardedBy("lock")
    public int versionCode = 0;

    @GuardedBy("lock")
    public Set<String> contentKeys = Collections.emptySet();

    @GuardedBy("lock")
    public JSONObject nativeAdvancedSettingsJson = new JSONObject();

    /**
     * Both opt-outs start as true, so fetchContentHash returns null until one of them is set to
     * false.
     */
    @GuardedBy("lock")
    public boolean contentUrlOptedOut = true;

    @GuardedBy("lock")
    public boolean contentVerticalOptedOut = true;

    @GuardedBy("lock")
    public String contentUrlHashes;

    @GuardedBy("lock")
    public String contentVerticalHashes;

    @GuardedBy("lock")
    public String displayCutout = null;

    @GuardedBy("lock")
    public int sessionStateCount = -1;

    /**
     * The early return depends only on preferences being non-null. The load itself is submitted
     * outside the lock.
     */
    public final void initialize(Context context, String str, boolean fetchEnabled) {
        synchronized (this.lock) {
            if (this.preferences != null) {
                return;
            }
        }

        // Builds the file name from the suffix. For example, null gives "admob", "" gives
        // "admob__" and "x" gives "admob__x".
        String prefsName = "admob" +
                (str != null ?
                (str.length() != 0 ? "__".concat(str) : new String("__")) : "");

        this.preferencesLoadFuture = GassExecutors.cachedExecutor.submitRunnable(new SettingsLoader(this, context, prefsName));

        this.fetchEnabled = fetchEnabled;
    }

    /**
     * Waits only when a load is still pending. On timeout, failure or interrupt it logs and
     * returns, so callers go on with whatever the fields hold at that point, defaults included.
     */
    public final void waitForPreferences() {
        try {
            if (this.preferencesLoadFuture != null &&
                    !this.preferencesLoadFuture.isDone()) {
                // The wait is capped at 1000 ms, so a slow load makes each caller wait at most
                // about a second rather than block indefinitely.
                this.preferencesLoadFuture.get(1000L, TimeUnit.MILLISECONDS);
            }
            return;
        } catch (InterruptedException exc) {
            // Restores the interrupt flag that get cleared, so code further up the stack can still
            // see the interrupt.
            Thread.currentThread().interrupt();
            Preconditions.logWarning("Interrupted while waiting for preferences loaded.", exc);
            return;
        } catch (CancellationException | ExecutionException | TimeoutException exc) {
            Preconditions.logError("Fail to initialize AdSharedPreferenceManager.", exc);
        }
    }

    public final void scheduleContentHashFetch() {
        // Runs the fetch on another thread. Setters call this while they hold lock, and the task
        // takes that same lock, so it waits until the setter releases it.
        GassExecutors.cachedExecutor.execute(this::fetchContentHash);
    }

    /**
     * Returns null when fetching is disabled, when both opt-outs are true, when the flag is off or
     * when there is no main looper. Otherwise it returns the shared fetcher, whether it was
     * started by this call or by an earlier one.
     */
    public final ContentFetchThread fetchContentHash() {
        if (!this.fetchEnabled) {
            return null;
        }

        if (isContentUrlOptedOut() && isContentVerticalOptedOut()) {
            return null;
        }

        if (!GadsFlags.enableContentFetching.get().booleanValue()) {
            return null;
        }

        synchronized (this.lock) {
            if(Looper.getMainLooper() == null) {
                return null;
            }

            if (this.contentHashFetcher == null) {
                this.contentHashFetcher = new ContentFetchThread();
            }
            ContentFetchThread fetcher = this.contentHashFetcher;
            // The thread may only be started once.
            boolean alreadyStarted;
            // Reads and sets started under the fetcher's lock, so only one caller ever gets
            // alreadyStarted false and calls start.
            synchronized (fetcher.lock) {
                alreadyStarted = fetcher.started;
                if (alreadyStarted) {
                    Preconditions.logDebug("Content hash thread already started, quiting...");
                } else {
                    fetcher.started = true;
                }
            }
            if (!alreadyStarted) {
                fetcher.start();
            }

            // This is logged even when the thread was already started.
            Preconditions.logInfo("start fetching content...");
            return this.contentHashFetcher;
        }
    }

    public final void setAppSettingsJson(String str) {
        this.waitForPreferences();
        synchronized (this.lock) {
            // The timestamp is refreshed in memory on every call, even when str is null or
            // unchanged. It is persisted only together with a changed JSON string.
            long currentTimeMillis = SignalsModule.instance.networkState.currentTimeMillis();
            this.appSettingsLastUpdateMs = currentTimeMillis;
            if (str != null && !str.equals(this.appSettingsJson)) {
                this.appSettingsJson = str;
                if (this.editor != null) {
                    SharedPreferences.Editor editor = this.editor;
                    editor.putString("app_settings_json", str);
                    editor.putLong("app_settings_last_update_ms", currentTimeMillis);
                    editor.apply();
                }
                this.scheduleContentHashFetch();
                // Listeners run only when the JSON actually changed, and they run after the write
                // and after the fetch is scheduled.
                Iterator<Runnable> iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    ((Runnable)iterator.next()).run();
                }
            }
        }
    }

    @Override
    public final AppSettingsInfo getAdRequestInfo() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return new AppSettingsInfo(this.appSettingsJson, this.appSettingsLastUpdateMs);
        }
    }

    @Override
    public final JSONObject getNativeSettings() {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Returns the stored object itself, not a copy, so a caller that changes it changes
            // the shared settings without holding lock.
            return this.nativeAdvancedSettingsJson;
        }
    }

    public final void setDisplayCutout(String cutout) {
        this.waitForPreferences();
        synchronized (this.lock) {
            // TextUtils.equals treats two nulls as equal, so setting null twice does nothing the
            // second time.
            if (TextUtils.equals(this.displayCutout, cutout)) {
                return;
            }

            this.displayCutout = cutout;
            if (this.editor != null) {
                this.editor.putString("display_cutout", cutout);
                this.editor.apply();
            }

            this.scheduleContentHashFetch();
        }
    }

    public final String getDisplayCutout() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.displayCutout;
        }
    }

    @Override
    public final boolean isHttpsEnabled() {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Returns the value that was loaded into nativeAdvancedSettings. Nothing in this class
            // sets that field.
            return this.nativeAdvancedSettings;
        }
    }

    @Override
    public final int getPrivacyStatus() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.versionCode;
        }
    }

    @Override
    public final void setPrivacyStatus(int i) {
        this.waitForPreferences();
        synchronized (this.lock) {
            if (this.versionCode == i) {
                return;
            }

            this.versionCode = i;
            if (this.editor != null) {
                this.editor.putInt("version_code", i);
                this.editor.apply();
            }

            this.scheduleContentHashFetch();
        }
    }

    @Override
    public final long getAppLastBackgroundMs() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.lastBackgroundTimeMs;
        }
    }

    @Override
    public final long getSessionStartMs() {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Reads firstAdRequestTimeMs, which setLastUpdateMs writes. It does not read the field
            // that setSessionStartMs writes.
            return this.firstAdRequestTimeMs;
        }
    }

    @Override
    public final void setSessionStartMs(long lastBackgroundTimeMs) {
        this.waitForPreferences();
        synchronized (this.lock) {
            // This setter writes lastBackgroundTimeMs, which getAppLastBackgroundMs reads back,
            // and persists it under app_last_background_time_ms.
            if (this.lastBackgroundTimeMs == lastBackgroundTimeMs) {
                return;
            }

            this.lastBackgroundTimeMs = lastBackgroundTimeMs;
            if (this.editor != null) {
                this.editor.putLong("app_last_background_time_ms", lastBackgroundTimeMs);
                this.editor.apply();
            }

            this.scheduleContentHashFetch();
        }
    }

    @Override
    public final int getVersionCode() {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Returns requestInSessionCount, which is the value setRequestCount stores.
            return this.requestInSessionCount;
        }
    }

    @Override
    public final void setRequestCount(int requestInSessionCount) {
        this.waitForPreferences();
        synchronized (this.lock) {
            if (this.requestInSessionCount == requestInSessionCount) {
                return;
            }

            this.requestInSessionCount = requestInSessionCount;
            if (this.editor != null) {
                this.editor.putInt("request_in_session_count", requestInSessionCount);
                this.editor.apply();
            }

            this.scheduleContentHashFetch();
        }
    }

    @Override
    public final void setContentSettings(String contentKey, String templateId, boolean usesMediaView) {
        JSONObject obj;
        this.waitForPreferences();
        synchronized (this.lock) {
            // Each key maps to an array of entries, each holding a template_id, a uses_media_view
            // flag and a timestamp. A key with no array starts with an empty one.
            JSONArray optJSONArray =
                    this.nativeAdvancedSettingsJson.optJSONArray(contentKey);
            if (optJSONArray == null) {
                optJSONArray = new JSONArray();
            }

            int i = 0;
            // Starts as the append position. It becomes the matching index if an entry for
            // templateId is found.
            int contentsLength = optJSONArray.length();
            while (true) {
                if (i >= optJSONArray.length()) {
                    break;
                }

                JSONObject entry = optJSONArray.optJSONObject(i);
                if (entry == null) {
                    // A non-object element aborts the whole call: nothing is changed, persisted or
                    // scheduled.
                    return;
                }

                if (!templateId.equals(entry.optString("template_id"))) {
                    i++;
                    continue;
                } else {
                    // If the entry already records media view use and the caller asks for it
                    // again, there is nothing to update. A true entry followed by a false request
                    // is overwritten with false.
                    if (usesMediaView && entry.optBoolean("uses_media_view", false)) {
                        return;
                    }

                    // Replaces the match in place. For example, with entries "a" and "b",
                    // templateId "b" overwrites index 1 and templateId "c" appends at index 2.
                    contentsLength = i;
                    break;
                }
            }

            try {
                obj = new JSONObject();
                obj.put("template_id", templateId);
                obj.put("uses_media_view", usesMediaView);
                obj.put("timestamp_ms", SignalsModule.instance.networkState.currentTimeMillis());
                optJSONArray.put(contentsLength, obj);
                this.nativeAdvancedSettingsJson.put(contentKey, optJSONArray);
            } catch (JSONException exc) {
                Preconditions.logWarning("Could not update native advanced settings", exc);
            }

            if (this.editor != null) {
                this.editor.putString("native_advanced_settings",
                        this.nativeAdvancedSettingsJson.toString());
                this.editor.apply();
            }

            this.scheduleContentHashFetch();
        }
    }

    @Override
    public final void reset()  {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Clears only the native advanced settings. All other fields keep their values.
            this.nativeAdvancedSettingsJson = new JSONObject();
            if (this.editor != null) {
                this.editor.remove("native_advanced_settings");
                this.editor.apply();
            }
            this.scheduleContentHashFetch();
        }
    }

    @Override
    public final void setContentUrlOptedOut(boolean z) {
        this.waitForPreferences();
        synchronized (this.lock) {
            if (this.contentUrlOptedOut == z) {
                return;
            }

            this.contentUrlOptedOut = z;
            if (this.editor != null) {
                this.editor.putBoolean("content_url_opted_out", z);
                this.editor.apply();
            }
            this.scheduleContentHashFetch();
        }
    }

    public final boolean isContentUrlOptedOut() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.contentUrlOptedOut;
        }
    }

    @Override
    public final void setAutoCollectLocation(boolean z) {
        this.waitForPreferences();
        synchronized (this.lock) {
            // Despite its name, this setter controls contentVerticalOptedOut and persists it under
            // content_vertical_opted_out.
            if (this.contentVerticalOptedOut == z) {
                return;
            }

            this.contentVerticalOptedOut = z;
            if (this.editor != null) {
                this.editor.putBoolean("content_vertical_opted_out", z);
                this.editor.apply();
            }
            this.scheduleContentHashFetch();
        }
    }

    public final boolean isContentVerticalOptedOut() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.contentVerticalOptedOut;
        }
    }

    public final void setContentUrlHashes(String hashes) {
        this.waitForPreferences();
        synchronized (this.lock) {
            // A null string is ignored rather than stored. The same rule holds in
            // setContentVerticalHashes.
            if (hashes != null && !hashes.equals(this.contentUrlHashes)) {
                this.contentUrlHashes = hashes;
                if (this.editor != null) {
                    this.editor.putString("content_url_hashes", hashes);
                    this.editor.apply();
                }
                this.scheduleContentHashFetch();
            }
        }
    }

    public final String getContentVerticalHashes() {
        this.waitForPreferences();
        synchronized (this.lock) {
            return this.contentVerticalHashes;
        }
    }

    public final void setContentVerticalHashes(String hashes) {
        this.waitForPreferences();
        synchronized (this.lock) {
            if (hashes != null && !hashes.equals(this.contentVerticalHashes)) {
                this.contentVerticalHashes = hashes;
                if (this.editor != null) {
                    this.editor.putString("content_vertical_hashes", hashes);
                    this.editor.apply();
                }
                this.scheduleContentHashFetch();
            }
        }
    }

    @Override
    public final void setLastUpdateMs(long firstAdRequestTimeMs) {
        this.waitForPreferences();
        synchronized (this.lock) {
            if (this.firstAdRequestTimeMs == firstAdRequestTimeMs) {
                return;
            }

            // Persisted under first_ad_req_time_ms, and read back by getSessionStartMs.
            this.firstAdRequestTimeMs = firstAdRequestTimeMs;
            if (this.editor != null) {
                this.editor.putLong("first_ad_req_time_ms", firstAdRequestTimeMs);
                this.editor.apply();
            }
            this.scheduleContentHashFetch();
        }
    }
}
