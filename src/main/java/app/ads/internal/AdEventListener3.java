/*
 * Callback contract for ad lifecycle events, extending IInterface so it can be carried over a
 * Binder. Every event except onBundle receives an ObjectWrapper, and every method may throw
 * RemoteException when the call crosses processes.
 */
package app.ads.internal;

import ads.internal.settings.StringIntParcelable;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

public interface AdEventListener3 extends IInterface
{
    void onAdClicked(ObjectWrapper wrapper) throws RemoteException;

    void onAdClosed(ObjectWrapper wrapper) throws RemoteException;

    /**
     * Unlike onAdFailed, this takes its own integer code; the shown code gives no table of values.
     */
    void onAdError(ObjectWrapper wrapper, int errorCode) throws RemoteException;

    void onAdFailed(ObjectWrapper wrapper, int errorCode) throws RemoteException;

    void onAdImpression(ObjectWrapper wrapper) throws RemoteException;

    void onAdPlayed(ObjectWrapper wrapper) throws RemoteException;

    void onAdRewarded(ObjectWrapper wrapper) throws RemoteException;

    void onAdResult(ObjectWrapper wrapper, StringIntParcelable adResult) throws RemoteException;

    void onAdShown(ObjectWrapper wrapper) throws RemoteException;

    void onAdSkipped(ObjectWrapper wrapper) throws RemoteException;

    void onAdWatched(ObjectWrapper wrapper) throws RemoteException;

    /**
     * Only callback without a wrapper; it carries a free-form Bundle.
     */
    void onBundle(Bundle bundle) throws RemoteException;
}
