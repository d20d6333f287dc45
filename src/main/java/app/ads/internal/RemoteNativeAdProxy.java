/*
 * Implements the native ad interface over a binder; the constructor passes the binder and an
 * interface descriptor to RemoteInterfaceProxy, and every method throws. Each method calls
 * unavailable() for a new RemoteException and throws it, so a caller can never get a value from
 * any getter. Because RemoteException is checked, every caller must already catch or declare it,
 * as with any failed binder call. No state is kept here beyond what the superclass holds.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/**
 * Plain stand-in for the proxy of a remote IUnifiedNativeAd binder (a native ad living in the
 * Play-services ads process, which this build does not have). Every call throws RemoteException;
 * no transaction is sent.
 */
public final class RemoteNativeAdProxy extends RemoteInterfaceProxy implements AdServiceInterface2 {

    /**
     * The binder is handed to RemoteInterfaceProxy together with the interface's descriptor
     * string; no method here reads it back.
     */
    public RemoteNativeAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    /**
     * Each call creates a new exception, so its stack trace is captured inside the proxy method
     * that called it, showing which interface method was attempted.
     */
    private static RemoteException unavailable() {
        return new RemoteException("remote native ad not available");
    }

    @Override public void attachServiceStub(ServiceStub serviceStub) throws RemoteException { throw unavailable(); }
    /**
     * Cleanup code that calls destroy from a finally block must catch this exception, because an
     * exception thrown there replaces any exception that is already propagating.
     */
    @Override public void destroy() throws RemoteException { throw unavailable(); }
    @Override public String getAdNetworkName() throws RemoteException { throw unavailable(); }
    @Override public List getAdapterInfos() throws RemoteException { throw unavailable(); }
    @Override public String getAdapterClassName() throws RemoteException { throw unavailable(); }
    @Override public AdManagerInfoService getAdManagerInfo() throws RemoteException { throw unavailable(); }
    @Override public String getAdUnitId() throws RemoteException { throw unavailable(); }
    @Override public ObjectWrapper getAdWrapper() throws RemoteException { throw unavailable(); }
    @Override public String getMediationName() throws RemoteException { throw unavailable(); }
    @Override public Bundle getExtras() throws RemoteException { throw unavailable(); }
    @Override public String getCreativeId() throws RemoteException { throw unavailable(); }
    @Override public ObjectWrapper getInnerWrapper() throws RemoteException { throw unavailable(); }
    @Override public NativeAdImage getMediationAdapter() throws RemoteException { throw unavailable(); }
    @Override public String getMediationVersion() throws RemoteException { throw unavailable(); }
    /**
     * There is no default value such as 0.0 for a primitive getter; the caller gets the exception
     * and must pick its own fallback scale.
     */
    @Override public double getScaleFactor() throws RemoteException { throw unavailable(); }
    @Override public String getResponseId() throws RemoteException { throw unavailable(); }
    @Override public List getResponseInfos() throws RemoteException { throw unavailable(); }
    @Override public ISignalService getStateRegistry() throws RemoteException { throw unavailable(); }
    @Override public VideoController getVideoController() throws RemoteException { throw unavailable(); }
    @Override public VideoAdInterface getMediaContent() throws RemoteException { throw unavailable(); }
    /**
     * Callers cannot read false from isLoaded to mean not loaded, since the call throws rather
     * than returning.
     */
    @Override public boolean isLoaded() throws RemoteException { throw unavailable(); }
    @Override public boolean isRewarded() throws RemoteException { throw unavailable(); }
    @Override public boolean checkCompatibility(Bundle bundle) throws RemoteException { throw unavailable(); }
    /**
     * loadAd fails at once, so no listener passed in is ever called by this proxy.
     */
    @Override public void loadAd(PaidEventListener request) throws RemoteException { throw unavailable(); }
    @Override public void pause() throws RemoteException { throw unavailable(); }
    @Override public void resume() throws RemoteException { throw unavailable(); }
    /**
     * The listener is not stored when the call throws, so no ad events reach it through this
     * object.
     */
    @Override public void setListener(UnifiedNativeAdListener listenerHolder) throws RemoteException { throw unavailable(); }
    @Override public void setStartCallback(StartCallback startCallback) throws RemoteException { throw unavailable(); }
    @Override public void showAd(Bundle bundle) throws RemoteException { throw unavailable(); }
    @Override public void stop() throws RemoteException { throw unavailable(); }
    @Override public void updateSettings(Bundle bundle) throws RemoteException { throw unavailable(); }
    @Override public List getImages() throws RemoteException { throw unavailable(); }
    @Override public List getLogos() throws RemoteException { throw unavailable(); }
    @Override public NativeAdImage getMainImage() throws RemoteException { throw unavailable(); }
    @Override public ISignalService getPackInfo() throws RemoteException { throw unavailable(); }
}
