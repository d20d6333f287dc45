/* Stand-in for the mobile ads service (not available in this build): only the members the app calls; no ad is ever served. */
package lib.vendor.platform.services.internal.ads;

import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;
import lib.vendor.platform.services.ads.appopen.AppOpenAd;

/** A loaded app-open ad; delegate shows it. */
public final class AppOpenAdImpl extends AppOpenAd {
    public final Delegate delegate;

    public AppOpenAdImpl(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The ad service's side of a loaded app-open ad. */
    public interface Delegate {
        void showAd(ObjectWrapper2<?> activity, FullScreenCallbackStub callback) throws RemoteException;
    }
}
