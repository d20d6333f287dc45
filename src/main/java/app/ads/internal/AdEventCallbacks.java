/*
 * Callback interface for ad events that may cross a process boundary, so every method declares
 * RemoteException. It carries events and clicks tied to a wrapped view, an open notice, integer
 * status and error codes, a size array and raw bytes.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdEventCallbacks extends IInterface
{
    public void onAdEvent(ObjectWrapper adView, String s, String s1) throws RemoteException;

    public void onAdOpened() throws RemoteException;

    public void onAdClicked(ObjectWrapper adView, String s) throws RemoteException;

    public void onStatus(int i) throws RemoteException;

    public void onErrorCode(int i) throws RemoteException;

    public void onSizes(int[] array)throws RemoteException;

    public void onData(byte[] data) throws RemoteException;
}
