package app.ads.internal;

import android.os.RemoteException;

public interface ResultCallback6<T> {
    /**
     * Creates an object of type {@code T} using the given argument.
     *
     * @param adRequest the argument to use
     * @return an object of type {@code T}
     */
    T create(ServiceConnector adRequest) throws RemoteException;
}
