package app.ads.internal;

import android.net.ConnectivityManager;

import app.ads.util.Preconditions;

import java.util.ArrayList;

/**
 * RefreshScheduler's callback over the owner's request-info fetch (NativeAdInfo.fetch()): once the
 * request info is built, the owner builds its network-state record from the device's network state
 * (read as DeviceInfo reads it); a failed fetch is logged. isOnReady tells a loaded ad from a failed
 * load. The record's store (the owner's StateSink) declares no members, so the record goes no
 * further.
 */
public final class RefreshCallback implements ResultCallback<Object> {
    public final NetworkStateReporter owner;
    public final boolean isOnReady;

    public RefreshCallback(NetworkStateReporter owner, boolean isOnReady) {
        this.owner = owner;
        this.isOnReady = isOnReady;
    }

    @Override
    public final void onSuccess(Object requestInfo) {
        DeviceInfo device = new DeviceInfo(owner.context);
        ArrayList<ClientNetworkInfo.NetworkType> types = new ArrayList<>();
        if (device.networkType == ConnectivityManager.TYPE_MOBILE) {
            types.add(ClientNetworkInfo.NetworkType.CELL);
        } else if (device.networkType == ConnectivityManager.TYPE_WIFI) {
            types.add(ClientNetworkInfo.NetworkType.WIFI);
        }
        NetworkStateReporter.buildStateBytes(owner, device.networkMetered, types, StatusInfo.DEFAULT_INSTANCE,
                NetworkStateReporter.connectionStateMap.get(device.networkDetailedState));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Preconditions.logError("Failed to get signals bundle");
    }
}
