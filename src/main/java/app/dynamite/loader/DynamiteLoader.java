/*
 * Declares the remote calls of the dynamite loader Binder interface: creating a module context
 * (with a fallback variant), and asking for the loader's version and a named module's version.
 * DynamiteLoaderProxy carries out each call as a Binder transaction.
 */
package app.dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder interface of com.google.android.gms.dynamite.IDynamiteLoader.
 */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper createModuleContext(ObjectWrapper objectWrapper, String str, int i) throws RemoteException;

    ObjectWrapper createModuleContextFallback(ObjectWrapper objectWrapper, String str, int i) throws RemoteException;

    int getLoaderVersion() throws RemoteException;

    int getModuleVersionUpdating(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException;

    int getModuleVersion(ObjectWrapper objectWrapper, String str, boolean z) throws RemoteException;
}
