package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceRemote extends IInterface {
    do_.case_.if_.try_.for_.do__2 createView(String value, do_.case_.if_.try_.for_.do__2 remoteViewContainer, String extra1, String extra2, String extra3, String extra4) throws RemoteException;

    do_.case_.if_.try_.for_.do__2 createNativeView(String value, do_.case_.if_.try_.for_.do__2 remoteViewContainer, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7) throws RemoteException;

    do_.case_.if_.try_.for_.do__2 createOverlay(String value, do_.case_.if_.try_.for_.do__2 overlayParcel, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7) throws RemoteException;

    void updatePlacement(do_.case_.if_.try_.for_.do__2 remoteViewContainer, do_.case_.if_.try_.for_.do__2 adSpecParcel) throws RemoteException;

    boolean isAdAvailable(do_.case_.if_.try_.for_.do__2 adSnapshot) throws RemoteException;

    void swapViews(do_.case_.if_.try_.for_.do__2 view1, do_.case_.if_.try_.for_.do__2 view2) throws RemoteException;

    void detachView(do_.case_.if_.try_.for_.do__2 remoteViewContainer) throws RemoteException;

    void release(do_.case_.if_.try_.for_.do__2 remoteViewContainer) throws RemoteException;

    String getServiceName() throws RemoteException;
}
