/*
 * Binder-facing contract for a native ad. It offers getters for the text assets, icon, images,
 * media view, AdChoices content, video controller and extras, plus Bundle-driven impression, touch
 * and custom-click calls and destroy. Every method declares RemoteException because the
 * implementation may be in another process.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdContent extends IInterface {

    String getAdvertiser() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getPrice() throws RemoteException;

    /**
     * The icon comes back as ISignalService, the interface AttributionInfoStub serves.
     */
    ISignalService getIcon() throws RemoteException;

    List getImages() throws RemoteException;

    void recordImpression( Bundle bundle) throws RemoteException;

    void reportTouchEvent( Bundle bundle) throws RemoteException;

    boolean performCustomClick( Bundle bundle) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    app.platform.core.tasks.parcel.ObjectWrapper getMediaView() throws RemoteException;

    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    NativeAdImage getPrimaryImage() throws RemoteException;

    app.platform.core.tasks.parcel.ObjectWrapper getAdChoicesContent() throws RemoteException;
}
