package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of one reason a user can give to mute an ad (IMuteThisAdReason): code 1 description, 2 id. */
public interface MuteThisAdReason extends IInterface {
    String getDescription() throws RemoteException;

    String getId() throws RemoteException;
}
