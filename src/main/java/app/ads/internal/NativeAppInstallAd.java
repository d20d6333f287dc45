/*
 * Declares the calls a native app-install ad binder offers: its text assets, star rating, images,
 * icon, media and AdChoices views, video controller, extras, click handling and destruction. Every
 * method may throw RemoteException. getCallToAction returns an IInterface, unlike the other text
 * assets, which come back as String.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder interface of a native app-install ad (INativeAppInstallAd), served by NativeAppInstallAdStub. */
public interface NativeAppInstallAd extends IInterface {
    IInterface getIcon() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    IInterface getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void destroy() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setExtras(Bundle extras) throws RemoteException;

    boolean handleClick(Bundle extras) throws RemoteException;

    void reportClick(Bundle extras) throws RemoteException;

    IInterface getMediaView() throws RemoteException;

    IInterface getAdChoicesInfo() throws RemoteException;

    String getMediationAdapter() throws RemoteException;
}
