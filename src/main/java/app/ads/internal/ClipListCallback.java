package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback of the SDK's initialization (MobileAdsService.setVideoOptions, code 12): told the
 * status of every adapter (CallbackRunnable2).
 */
public interface ClipListCallback extends IInterface {
    void onClipsLoaded(List<AdapterStatus> statuses) throws RemoteException;
}
