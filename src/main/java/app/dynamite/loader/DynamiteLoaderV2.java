/*
 * Declares the two calls of the second dynamite loader Binder interface. Each takes a wrapper, a
 * module name, an int and a second wrapper, and returns a wrapper.
 */
package app.dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

/**
 * Binder interface of com.google.android.gms.dynamite.IDynamiteLoaderV2.
 */
public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper createModuleWrapper(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException;

    ObjectWrapper createModuleWrapperWithLoader(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2) throws RemoteException;
}
