/*
 * Gathers device state into public fields: audio settings, telephony and active network, battery,
 * build identifiers, ads policy, default locale, whether activities resolve for map, web and
 * market links, two package versions, and screen metrics. The first constructor computes
 * everything. snapshot() copies all fields into a DeviceSnapshot. The second constructor takes
 * such a snapshot, rereads audio, telephony, battery, build and policy values, and copies the
 * remaining fields unchanged. Because those values change often, a DeviceInfo built from an old
 * snapshot still reports current audio, network and battery readings.
 */
package app.ads.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import app.pkg.validation.PackageInfoProviders;

import java.util.Locale;

public final class DeviceInfo {

    /**
     * AudioManager mode, or -2 when the audio service is missing or throws.
     */
    public int audioMode;

    public boolean mapsAvailable;
    public boolean browserAvailable;
    public boolean hasFlag;
    /**
     * Final, so both constructors must assign it.
     */
    public final boolean sensorAvailable;
    public boolean featureAvailable;
    public boolean adsEnabled;

    /**
     * Number of the form &lt;MCC&gt;&lt;MNC&gt;
     */
    public String networkOperator;

    /**
     * Country code of the default locale
     */
    public String countryCode;
    /**
     * Language code of the default locale
     */
    public String languageCode;

    /**
     * Set to versionCode, a dot, then package name of the app that resolves the market link; null
     * when nothing resolves or the lookup fails.
     */
    public String mapsAppVersion;

    public String playStoreVersion;

    public int musicVolume;
    /**
     * ConnectivityManager type of the active network; -2 without ACCESS_NETWORK_STATE permission,
     * -1 with permission but no active network.
     */
    public int networkType;
    public int phoneType;
    public int dataNetworkType;

    /**
     * Flag indicating whether music is playing on the device
     */
    public boolean musicActive;

    /**
     * Flag indicating whether speaker phone is currently on
     */
    public boolean speakerphoneOn;
    public int ringerMode;
    public int ringVolume;
    /**
     * The three screen fields stay 0 if resources or display metrics are null.
     */
    public float screenDensity;
    public int screenWidth;
    public int screenHeight;
    public boolean networkMetered;
    public int networkDetailedState;
    /**
     * Charge as a fraction of scale, for example 45 of 100 gives 0.45; -1.0 when no battery intent
     * is available.
     */
    public double batteryLevel;
    public boolean charging;

    public String buildFingerprint;

    public String buildDevice;

    @SuppressWarnings("deprecation")
    public DeviceInfo(Context context) {
        // The three loaders run first and set their own fields; the rest of the constructor never
        // overwrites them.
        final PackageManager pm = context.getPackageManager();
        loadAudioInfo(context);
        loadTelephonyInfo(context);
        loadBatteryInfo(context);

        buildFingerprint = Build.FINGERPRINT;
        buildDevice = Build.DEVICE;
        adsEnabled = AdsPolicy.isAllowed(context);

        final Locale locale = Locale.getDefault();
        mapsAvailable = getResolveInfo(pm, "geo:0,0?q=donuts") != null;
        browserAvailable = getResolveInfo(pm, "http://www.google.com") != null;
        countryCode = locale.getCountry();

        hasFlag = AdsGlobals.INSTANCE.settings.isEnabled();

        sensorAvailable = AppSettings.isSensorAvailable(context);
        featureAvailable = AppSettings.isFeatureAvailable(context);
        languageCode = locale.getLanguage();
        final ResolveInfo mapsInfo = getResolveInfo(pm, "market://details?id=com.google.android.gms.ads");
        PackageInfo mapsPackage = null;
        // A resolved entry without activityInfo has no package name to look up, so the version
        // stays null.
        if (mapsInfo != null && mapsInfo.activityInfo == null) {
            mapsAppVersion = null;
        } else if (mapsInfo != null) {
            // A missing package leaves mapsPackage null and falls through to a null version
            // instead of failing construction.
            try {
                mapsPackage = PackageInfoProviders.getInstance(context).getPackageInfo2(mapsInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (mapsPackage != null) {
                // Example: versionCode 123 and package "x.y" give "123.x.y".
                mapsAppVersion = mapsPackage.versionCode + "." + mapsInfo.activityInfo.packageName;
            } else {
                mapsAppVersion = null;
            }
        } else {
            mapsAppVersion = null;
        }
        PackageInfo playStorePackage = null;
        // Any exception, not only NameNotFoundException, leaves playStoreVersion null.
        try {
            playStorePackage = PackageInfoProviders.getInstance(context).context.getPackageManager()
                    .getPackageInfo("com.android.vending", 128);
        } catch (Exception ignored) {
        }

        if (playStorePackage != null) {
            playStoreVersion = playStorePackage.versionCode + "." + playStorePackage.packageName;
        } else {
            playStoreVersion = null;
        }

        final Resources resources = context.getResources();
        // Early returns leave the screen fields at 0, and all other fields are already set at this
        // point.
        if (resources == null) {
            return;
        }
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        screenDensity = displayMetrics.density;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Returns the default-matching activity for an ACTION_VIEW intent on the URI. Returns null
     * when nothing matches or when parsing or resolving throws; the throwable is reported under
     * this method's tag, not rethrown.
     */
    public static ResolveInfo getResolveInfo(PackageManager pm, String uriString) {
        ResolveInfo resolveInfo = null;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
            resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        } catch (Throwable e) {
            AppComponents components = SignalsModule.instance.executor;
            ErrorReporter2.create(components.context, components.versionInfo).report(e, "DeviceInfo.getResolveInfo");
        }
        return resolveInfo;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    public final void loadTelephonyInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        networkOperator = telephonyManager.getNetworkOperator();
        // The real data network type is read unless Preconditions report ready and the
        // NETWORK_STATE session flag is set; in that case it is forced to NETWORK_TYPE_UNKNOWN.
        if (!Preconditions.isReady() || !AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.NETWORK_STATE)) {
            this.dataNetworkType = telephonyManager.getNetworkType();
        } else {
            this.dataNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        phoneType = telephonyManager.getPhoneType();
        networkType = -2;
        networkMetered = false;
        networkDetailedState = -1;
        AppSettings adSettings = SignalsModule.instance.preferences;
        if (adSettings.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                networkType = networkInfo.getType();
                // Stored as the ordinal of NetworkInfo.DetailedState, so it depends on that enum's
                // order.
                networkDetailedState = networkInfo.getDetailedState().ordinal();
            } else {
                networkType = -1;
            }
            networkMetered = connectivityManager.isActiveNetworkMetered();
        }

    }

    /**
     * Fills audio fields from AudioManager; the return inside try skips the fallback values below.
     */
    public final void loadAudioInfo(final Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            try {
                audioMode = audioManager.getMode();
                musicActive = audioManager.isMusicActive();
                speakerphoneOn = audioManager.isSpeakerphoneOn();
                musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                ringerMode = audioManager.getRingerMode();
                ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                return;
            } catch (Throwable e) {
                AppComponents components = SignalsModule.instance.executor;
                ErrorReporter2.create(components.context, components.versionInfo).report(e, "DeviceInfo.gatherAudioInfo");
            }
        }
        audioMode = -2;
        musicActive = false;
        speakerphoneOn = false;
        musicVolume = 0;
        // 2 is AudioManager.RINGER_MODE_NORMAL.
        ringerMode = 2;
        ringVolume = 0;
    }

    /**
     * Volatile state is read fresh here; map, browser, locale, flag, sensor, feature, version and
     * screen fields come from the snapshot. The snapshot's audio, telephony and battery values are
     * ignored.
     */
    public DeviceInfo(Context context, DeviceSnapshot snapshot) {
        loadAudioInfo(context);
        loadTelephonyInfo(context);
        loadBatteryInfo(context);

        buildFingerprint = Build.FINGERPRINT;
        buildDevice = Build.DEVICE;
        adsEnabled = AdsPolicy.isAllowed(context);

        mapsAvailable = snapshot.mapsAvailable;
        browserAvailable = snapshot.browserAvailable;
        countryCode = snapshot.countryCode;
        hasFlag = snapshot.hasFlag;
        sensorAvailable = snapshot.sensorAvailable;
        featureAvailable = snapshot.featureAvailable;
        languageCode = snapshot.languageCode;
        mapsAppVersion = snapshot.mapsAppVersion;
        playStoreVersion = snapshot.playStoreVersion;
        screenDensity = snapshot.screenDensity;
        screenWidth = snapshot.screenWidth;
        screenHeight = snapshot.screenHeight;
    }

    public final void loadBatteryInfo(final Context context) {
        // A null receiver registers nothing and just returns the last sticky battery broadcast, or
        // null if there is none.
        final Intent registerReceiver = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (registerReceiver == null) {
            batteryLevel = -1.0;
            charging = false;
            return;
        }
        final int rawStatus = registerReceiver.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        final int scale = registerReceiver.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        final int level = registerReceiver.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // The float cast avoids integer division, which would give 0 for anything below a full
        // charge; if both extras are missing, -1 / -1.0 gives 1.0.
        batteryLevel = level / (float) scale;
        // A full battery also counts as charging.
        charging = rawStatus == BatteryManager.BATTERY_STATUS_CHARGING || rawStatus == BatteryManager.BATTERY_STATUS_FULL;
    }

    public final DeviceSnapshot snapshot() {
        // Arguments are positional, so this order must match DeviceSnapshot's constructor exactly.
        return new DeviceSnapshot(
                audioMode,
                mapsAvailable,
                browserAvailable,
                networkOperator,
                countryCode,
                hasFlag,
                sensorAvailable,
                featureAvailable,
                musicActive,
                speakerphoneOn,
                languageCode,
                mapsAppVersion,
                playStoreVersion,
                musicVolume,
                networkType,
                dataNetworkType,
                phoneType,
                ringerMode,
                ringVolume,
                screenDensity,
                screenWidth,
                screenHeight,
                batteryLevel,
                charging,
                networkMetered,
                networkDetailedState,
                buildFingerprint,
                adsEnabled,
                buildDevice
        );
    }
}
