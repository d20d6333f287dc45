/*
 * Implements the native content ad binder interface on the client side without ever sending a
 * transaction. Each of the sixteen interface methods throws a new RemoteException built by one
 * shared helper. The constructor still passes the binder and the interface descriptor to
 * RemoteInterfaceProxy. Callers that already catch RemoteException for remote failures handle this
 * the same way, with no special case.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/**
 * Plain stand-in for the proxy of a remote INativeContentAd binder (a native content ad living in
 * the Play-services ads process, which this build does not have). Every call throws
 * RemoteException; no transaction is sent.
 */
public final class NativeAdContentProxy extends RemoteInterfaceProxy implements NativeAdContent {

    public NativeAdContentProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeContentAd");
    }

    /**
     * Builds a fresh exception on each call instead of sharing one, so each exception's stack
     * trace is filled in at the moment of the throw and names the calling method.
     */
    private static RemoteException unavailable() {
        return new RemoteException("remote native content ad not available");
    }

    @Override public String getAdvertiser() throws RemoteException { throw unavailable(); }
    @Override public String getBody() throws RemoteException { throw unavailable(); }
    @Override public String getCallToAction() throws RemoteException { throw unavailable(); }
    @Override public String getHeadline() throws RemoteException { throw unavailable(); }
    @Override public String getPrice() throws RemoteException { throw unavailable(); }
    @Override public ISignalService getIcon() throws RemoteException { throw unavailable(); }
    @Override public List getImages() throws RemoteException { throw unavailable(); }
    @Override public void recordImpression(Bundle bundle) throws RemoteException { throw unavailable(); }
    @Override public void reportTouchEvent(Bundle bundle) throws RemoteException { throw unavailable(); }
    /**
     * Never returns false for a custom click. It throws like every other call, so callers must
     * treat the exception as the answer.
     */
    @Override public boolean performCustomClick(Bundle bundle) throws RemoteException { throw unavailable(); }
    @Override public VideoController getVideoController() throws RemoteException { throw unavailable(); }
    @Override public ObjectWrapper getMediaView() throws RemoteException { throw unavailable(); }
    /**
     * Even teardown throws, so code that destroys the ad must catch RemoteException here too.
     */
    @Override public void destroy() throws RemoteException { throw unavailable(); }
    @Override public Bundle getExtras() throws RemoteException { throw unavailable(); }
    @Override public NativeAdImage getPrimaryImage() throws RemoteException { throw unavailable(); }
    @Override public ObjectWrapper getAdChoicesContent() throws RemoteException { throw unavailable(); }
}
