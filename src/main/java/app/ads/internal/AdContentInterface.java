/*
 * Declares the Binder interface for reading an ad's content from another process, so every call
 * can fail with RemoteException when the remote side is gone. It returns wrapped objects, strings,
 * a list, a video controller, a scale factor and bundles. It accepts bundles for loading,
 * dispatching a request and setting options, and it has a destroy call.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/**
 * Binder interface exposing the content of an ad.
 */
public interface AdContentInterface extends IInterface
{
    NativeAdImage getPrimaryElement() throws RemoteException;

    ObjectWrapper getWrappedContent() throws RemoteException;

    String getAdType() throws RemoteException;

    ISignalService getElementGroup() throws RemoteException;

    List getContentList() throws RemoteException;

    void destroy() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    boolean dispatchRequest(Bundle bundle) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ObjectWrapper getWrappedView() throws RemoteException;

    void loadAd(Bundle bundle) throws RemoteException;

    String getSdkVersion() throws RemoteException;

    String getMediationVersion() throws RemoteException;

    String getResponseId() throws RemoteException;

    void setAdOptions(Bundle bundle) throws RemoteException;

    String getLabel() throws RemoteException;

    double getScaleFactor() throws RemoteException;

    Bundle getExtras() throws RemoteException;
}
