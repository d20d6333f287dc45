package app.ads.internal;

import android.os.RemoteException;

/** The Play-services ads signals service SignalsConnectionCallbacks asks (see SignalsServiceClient). */
public interface SignalsService {
    void fetchSignals(AdRequestParcel2 request, SignalsResponseListener listener) throws RemoteException;
}
