/*
 * Binder interface for sending a named event with one string, two strings, or two strings and a
 * Bundle.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEvents extends IInterface
{

    void notifyName(String s)
        throws RemoteException;

    public void notifyPair(String s, String s1) throws RemoteException;

    public void notifyWithBundle(String s, String s1, Bundle bundle) throws RemoteException;

}
