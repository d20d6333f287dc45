/*
 * Declares a Binder interface for controlling an ad remotely: loading by URL, playback controls,
 * lookup by id, listener registration and teardown. Each call can throw RemoteException when the
 * cross-process call fails.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface IAdService extends IInterface
{
    /**
     * Objects cross the boundary as ObjectWrapper values rather than as their own types.
     */
    void loadAdForUrl(String uri, ObjectWrapper p) throws RemoteException;
    void showAd(ObjectWrapper p) throws RemoteException;
    void pauseAd(ObjectWrapper p) throws RemoteException;
    void stopAd(ObjectWrapper p) throws RemoteException;
    void resumeAd(ObjectWrapper p) throws RemoteException;
    void replayAd(ObjectWrapper p,int i) throws RemoteException;
    void destroy() throws RemoteException;
    /**
     * Lookup returns the ad wrapped as an ObjectWrapper.
     */
    ObjectWrapper findAdById(String id) throws RemoteException;
    void setListener(VideoAdInterface listener) throws RemoteException;

}
