/*
 * Holds 29 device readings as final fields, each copied unchanged from the constructor argument of
 * the same name, with no validation, defaulting or derived value. Every field is a primitive or a
 * String, so a built snapshot cannot change and can be shared between threads.
 */
package app.ads.internal;

/**
 * The device facts a DeviceInfo gathered, frozen; a later DeviceInfo built from it re-reads only
 * the audio, telephony and battery state and keeps the rest.
 */
public final class DeviceSnapshot {
    /**
     * Fields are public and final, and there are no getters, so callers read them directly.
     */
    public final int audioMode;
    public final boolean mapsAvailable;
    public final boolean browserAvailable;
    /**
     * String fields are stored as given and may be null, because nothing here checks them.
     */
    public final String networkOperator;
    public final String countryCode;
    public final boolean hasFlag;
    public final boolean sensorAvailable;
    public final boolean featureAvailable;
    public final boolean musicActive;
    public final boolean speakerphoneOn;
    public final String languageCode;
    public final String mapsAppVersion;
    public final String playStoreVersion;
    public final int musicVolume;
    public final int networkType;
    public final int dataNetworkType;
    public final int phoneType;
    public final int ringerMode;
    public final int ringVolume;
    /**
     * screenDensity is a float and batteryLevel a double; a float passed where batteryLevel goes
     * widens silently, while the reverse does not compile.
     */
    public final float screenDensity;
    public final int screenWidth;
    public final int screenHeight;
    public final double batteryLevel;
    public final boolean charging;
    public final boolean networkMetered;
    public final int networkDetailedState;
    public final String buildFingerprint;
    public final boolean adsEnabled;
    public final String buildDevice;

    /**
     * Arguments must come in exactly the field order. Runs of same-typed values still compile when
     * swapped: the six ints from musicVolume to ringVolume, the five booleans from hasFlag to
     * speakerphoneOn, and screenWidth with screenHeight. A misplaced argument therefore shows up
     * only as wrong data.
     */
    public DeviceSnapshot(int audioMode, boolean mapsAvailable, boolean browserAvailable, String networkOperator,
            String countryCode, boolean hasFlag, boolean sensorAvailable, boolean featureAvailable,
            boolean musicActive, boolean speakerphoneOn, String languageCode, String mapsAppVersion,
            String playStoreVersion, int musicVolume, int networkType, int dataNetworkType, int phoneType,
            int ringerMode, int ringVolume, float screenDensity, int screenWidth, int screenHeight,
            double batteryLevel, boolean charging, boolean networkMetered, int networkDetailedState,
            String buildFingerprint, boolean adsEnabled, String buildDevice) {
        this.audioMode = audioMode;
        this.mapsAvailable = mapsAvailable;
        this.browserAvailable = browserAvailable;
        this.networkOperator = networkOperator;
        this.countryCode = countryCode;
        this.hasFlag = hasFlag;
        this.sensorAvailable = sensorAvailable;
        this.featureAvailable = featureAvailable;
        this.musicActive = musicActive;
        this.speakerphoneOn = speakerphoneOn;
        this.languageCode = languageCode;
        this.mapsAppVersion = mapsAppVersion;
        this.playStoreVersion = playStoreVersion;
        this.musicVolume = musicVolume;
        this.networkType = networkType;
        this.dataNetworkType = dataNetworkType;
        this.phoneType = phoneType;
        this.ringerMode = ringerMode;
        this.ringVolume = ringVolume;
        this.screenDensity = screenDensity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.batteryLevel = batteryLevel;
        this.charging = charging;
        this.networkMetered = networkMetered;
        this.networkDetailedState = networkDetailedState;
        this.buildFingerprint = buildFingerprint;
        this.adsEnabled = adsEnabled;
        this.buildDevice = buildDevice;
    }
}
