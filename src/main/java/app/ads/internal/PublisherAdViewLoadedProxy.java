/*
 * Client-side binder proxy for a listener that is told when a publisher ad view loads. onLoadAd
 * writes the interface token, then the ad view wrapper, then the view wrapper, and sends
 * transaction code 1. The receiving side must read them in that same order.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public final class PublisherAdViewLoadedProxy extends RemoteInterfaceProxy implements AdServiceInterface {
    public PublisherAdViewLoadedProxy(IBinder imp) {
        super(imp, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void onLoadAd(AdManagerService adView, ObjectWrapper view) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, adView);
        ParcelUtils.writeWrapper(obtainAndWriteInterfaceToken, view);
        transactOneWay(1, obtainAndWriteInterfaceToken);
    }
}
