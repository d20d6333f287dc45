package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** A remote ad listener that records the events it hears, in order. */
final class RecordingAdListener implements RemoteAdListener {
    final List<String> calls = new ArrayList<>();
    /** When set, the error parcel's call throws as a listener in a gone process would. */
    boolean failParcel;

    @Override public void onAdLoaded() { calls.add("loaded"); }
    @Override public void onAdFailedToLoad(int errorCode) { calls.add("failed " + errorCode); }
    @Override public void onAdOpened() { calls.add("opened"); }
    @Override public void onAdClicked() { calls.add("clicked"); }
    @Override public void onAdImpression() { calls.add("impression"); }
    @Override public void onAdClosed() { calls.add("closed"); }
    @Override public void onAdLeftApplication() { calls.add("left"); }

    @Override
    public void onAdSizeChanged(AdResponseParcel error) throws RemoteException {
        if (failParcel) {
            throw new RemoteException("gone");
        }
        calls.add("error " + error.message);
    }

    @Override public IBinder asBinder() { return null; }
}
