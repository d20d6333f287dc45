package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Takes app events in place of the engine (set by the host); an intercepted event is not stored
 * by the engine.
 */
public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
