package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Plain stand-in for the proxy of a remote IClearcut binder (the ads event logger of the
 * Play-services ads process, which this build does not have). Every call throws RemoteException;
 * no transaction is sent.
 */
public final class ClearcutProxy extends RemoteInterfaceProxy implements AdEventCallbacks {

    public ClearcutProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    private static RemoteException unavailable() {
        return new RemoteException("remote clearcut logger not available");
    }

    @Override public void onAdEvent(ObjectWrapper adView, String s, String s1) throws RemoteException { throw unavailable(); }
    @Override public void onAdOpened() throws RemoteException { throw unavailable(); }
    @Override public void onAdClicked(ObjectWrapper adView, String s) throws RemoteException { throw unavailable(); }
    @Override public void onStatus(int i) throws RemoteException { throw unavailable(); }
    @Override public void onErrorCode(int i) throws RemoteException { throw unavailable(); }
    @Override public void onSizes(int[] array) throws RemoteException { throw unavailable(); }
    @Override public void onData(byte[] data) throws RemoteException { throw unavailable(); }
}
