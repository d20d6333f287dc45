package app.ads.internal;

import android.os.RemoteException;

/** Play services' remote ad request service RemoteUrlClient asks (see ServiceClient). */
public interface RemoteRequestService {
    void fetchByCacheKey(Callback2 request, ParcelListener listener) throws RemoteException;

    void fetchByUrl(String url, ParcelListener listener) throws RemoteException;
}
