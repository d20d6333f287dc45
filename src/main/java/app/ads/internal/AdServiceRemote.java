/*
 * Binder interface to a remote session service. Callers create a session for a wrapped web view
 * and get back an opaque ObjectWrapper, then pass wrapped objects to start the session, register
 * views, report video events and finish it. Every call can throw RemoteException when the remote
 * side fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdServiceRemote extends IInterface {
    ObjectWrapper createSession(String omidJsZeroLibVersion, ObjectWrapper webView, String partnerName, String partnerVersion, String contentUrl, String customData) throws RemoteException;

    /**
     * The display and video variants take the same six arguments as createSession plus three more
     * strings.
     */
    ObjectWrapper createDisplaySession(String omidJsZeroLibVersion, ObjectWrapper webView, String partnerName, String partnerVersion, String contentUrl, String customData, String customReferenceData, String extraData, String moreData) throws RemoteException;

    ObjectWrapper createVideoSession(String omidJsZeroLibVersion, ObjectWrapper webView, String partnerName, String partnerVersion, String contentUrl, String customData, String customReferenceData, String extraData, String moreData) throws RemoteException;

    void startSession(ObjectWrapper context, ObjectWrapper params) throws RemoteException;

    boolean isActive(ObjectWrapper context) throws RemoteException;

    void registerView(ObjectWrapper context, ObjectWrapper web) throws RemoteException;

    void onVideoEvent(ObjectWrapper event) throws RemoteException;

    void finishSession(ObjectWrapper context) throws RemoteException;

    /**
     * Returns a version string from the remote side, which is different from the int version
     * offered by CacheServiceVersioned.
     */
    String getVersion() throws RemoteException;
}
