/*
 * Mutable holder of five settings objects and two string-keyed ArrayMaps; nothing here
 * synchronizes access to them.
 */
package app.ads.internal;

import android.util.ArrayMap;

public final class MediationRegistry {
    public RemoteCallback4 baseSettings;
    public BannerRequest mediaSettings;
    public CallbackInterface trackingSettings;
    public AdServiceInterface cacheSettings;
    public ServiceCallback3 networkSettings;
    public final ArrayMap<String, StringCallback> bundleFactories = new ArrayMap<>();
    public final ArrayMap<String, ConnectionListener> extraFactories = new ArrayMap<>();
}
