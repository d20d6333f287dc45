/*
 * Binder interface that a mediated native app-install ad answers. The getters hand out the ad's
 * text, images, rating, extras, video controller and wrapped views. The remaining calls report
 * impressions and clicks and start or stop view tracking. Every method declares RemoteException
 * because the object may sit across a binder.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/**
 * Binder interface of a mediated native app-install ad (INativeAppInstallAdMapper): served by
 * NativeAppInstallAdMapperStub, called through AdMapperProxy.
 */
public interface AdMapper extends IInterface {
    String getHeadline() throws RemoteException;

    /**
     * The List is raw-typed, so its element type is not checked at compile time.
     */
    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    void recordImpression() throws RemoteException;

    /**
     * Views cross the interface as ObjectWrapper values. The implementing side unwraps them to
     * reach the real view.
     */
    void handleClick(ObjectWrapper view) throws RemoteException;

    void trackView(ObjectWrapper view) throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void untrackView(ObjectWrapper view) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ObjectWrapper getAdChoicesWrapper() throws RemoteException;

    ISignalService getAttributionInfo() throws RemoteException;

    ObjectWrapper getMediaViewWrapper() throws RemoteException;

    ObjectWrapper getMediaContentWrapper() throws RemoteException;

    /**
     * The tracked view, the clickable views and the non-clickable views each arrive in a separate
     * ObjectWrapper.
     */
    void trackViews(ObjectWrapper view, ObjectWrapper clickableViews, ObjectWrapper nonClickableViews) throws RemoteException;
}
