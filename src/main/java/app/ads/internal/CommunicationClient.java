package app.ads.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads.util.Preconditions;

/**
 * ScheduledFetchProvider's client: get() reads the device's active network type (ConnectivityManager's
 * type number, -1 without a connected network) for the network signal.
 */
public final class CommunicationClient {
    public final ListenableFuture<Integer> get(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        return Preconditions.immediateFuture(active == null || !active.isConnected() ? -1 : active.getType());
    }
}
