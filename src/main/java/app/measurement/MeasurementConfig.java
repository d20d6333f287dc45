/*
 * Gathers measurement start-up settings: the application context, an optional initial timestamp
 * and, when SettingsInfo is given, its ids, package name, enabled flag and session timestamp.
 * Without settings, enabled stays true and the remaining fields stay null or zero.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.os.Bundle;

import app.measurement2.SettingsInfo;

public final class MeasurementConfig {
    public final Context appContext;
    public Long initialTimestamp;
    public boolean enabled = true;
    public Boolean collectionDefault;
    public SettingsInfo settings;
    public String appId;
    public String gmpAppId;
    public long sessionTimestamp;
    public String packageName;

    public MeasurementConfig(Context context, SettingsInfo settings, Long initialTimestamp) {
        Preconditions.checkNotNull(context);
        // Keeps the application context rather than the caller's context, and the second null
        // check covers that lookup.
        context = context.getApplicationContext();
        Preconditions.checkNotNull(context);
        this.appContext = context;
        this.initialTimestamp = initialTimestamp;
        if (settings != null) {
            this.settings = settings;
            this.appId = settings.appId;
            this.gmpAppId = settings.gmpAppId;
            this.packageName = settings.packageName;
            this.enabled = settings.enabled;
            this.sessionTimestamp = settings.sessionTimestamp;
            Bundle metaData = settings.metadata;
            if (metaData != null) {
                // collectionDefault stays null when there is no metadata; with metadata that lacks
                // the key, it becomes true.
                this.collectionDefault = metaData.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
