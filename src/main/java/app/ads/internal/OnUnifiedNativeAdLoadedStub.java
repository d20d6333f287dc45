/*
 * Binder stub for the unified native ad loaded listener.
 */
package app.ads.internal;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnUnifiedNativeAdLoadedStub extends BinderStub implements BannerRequest
{
    /**
     * A null binder gives null. A same-process implementation is returned as it is. Any other
     * binder is wrapped in a BannerRequestProxy.
     */
    public static BannerRequest asInterface(IBinder hintiBinder)
    {
            if (hintiBinder == null)
                return null;

            IInterface iInterface = hintiBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
            if ((iInterface instanceof BannerRequest)){
                return (BannerRequest)iInterface;
            }else{
                return new BannerRequestProxy(hintiBinder);
            }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only code 1 is handled here. It reads the ad binder, resolves it the same way as
        // asInterface, calls onNativeAdLoaded, and writes a no-exception reply.
        if (code == 1)
        {
            IBinder binder = data.readStrongBinder();
            AdServiceInterface2 nativeAd;
            // A null binder is passed on as a null ad.
            if (binder == null) {
                nativeAd = null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                nativeAd = iInterface instanceof AdServiceInterface2 ? (AdServiceInterface2) iInterface : new RemoteNativeAdProxy(binder);
            }
            onNativeAdLoaded(nativeAd);
            reply.writeNoException();
            return true;
        }
        // Any other code returns false, leaving the transaction unhandled.
        return false;
    }
    public OnUnifiedNativeAdLoadedStub()
    {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }
}
