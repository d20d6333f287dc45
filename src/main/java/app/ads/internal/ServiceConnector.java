/*
 * Declares the calls of a remote client-API binder. Each call takes the caller's context wrapped
 * as an ObjectWrapper plus arguments that identify the request, and returns a binder interface for
 * one ad object. All but the last return a plain IInterface, which the caller must cast to the
 * interface it expects. As binder calls, each can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder interface IClientApi (served by AdClientStub, codes 1-15): each call hands back the
 * binder interface of one ad object. Code 15 gives the IOfflineUtils (see OfflineUtilsCreator).
 */
public interface ServiceConnector extends IInterface {
    /**
     * Takes the same parameters as reconnectSession and attachSession. The compiler cannot tell
     * these three apart by their arguments, so callers must choose by name.
     */
    IInterface connectWithOptions(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    IInterface reconnectSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    /**
     * Unlike the session calls, this one takes no AdListener2.
     */
    IInterface resolveName(ObjectWrapper context, String adUnitId, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    IInterface createChannel(ObjectWrapper context) throws RemoteException;

    /**
     * Takes only wrapped objects, with no ad unit and no version.
     */
    IInterface bindCallbacks(ObjectWrapper first, ObjectWrapper second) throws RemoteException;

    IInterface sendEvent(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    IInterface getVersion(ObjectWrapper context) throws RemoteException;

    IInterface getStatus(ObjectWrapper context) throws RemoteException;

    /**
     * Takes only the context and the client version.
     */
    IInterface queryState(ObjectWrapper context, int clientVersion) throws RemoteException;

    /**
     * Like the session calls but without an IAdInfoService.
     */
    IInterface connectSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, int clientVersion) throws RemoteException;

    IInterface bindAll(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

    IInterface requestAccess(ObjectWrapper context, String adUnitId, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    IInterface attachSession(ObjectWrapper context, AdListener2 adSize, String adUnitId, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    IInterface postMessage(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;

    /**
     * The one call whose result is already typed, so callers need no cast.
     */
    ServiceCallback4 dispatchEvent(ObjectWrapper context, IAdInfoService adapterCreator, int clientVersion) throws RemoteException;
}
