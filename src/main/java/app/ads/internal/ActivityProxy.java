package app.ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Provides the interface needed to forward activity life-cycle events.
 */
public interface ActivityProxy extends IInterface {
    void onCleanup() throws RemoteException;

    void onRefresh() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onBackPressed() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onDestroy() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onPause() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onResume() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onSaveInstanceState(Bundle outState) throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onStart() throws RemoteException;

    /**
     * Should be used to forward the life-cycle event.
     */
    void onStop() throws RemoteException;

    void setListener(ObjectWrapper listener) throws RemoteException;

    void onPrepare() throws RemoteException;
}
