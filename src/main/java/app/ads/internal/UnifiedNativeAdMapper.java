/*
 * Declares the calls the host makes on a mediated unified native ad across a binder: text assets,
 * images and media, rating and aspect ratio, view tracking, impression recording, and two flags on
 * clicks and impressions. Every call can throw RemoteException when the remote side fails.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/** Binder interface of a mediated unified native ad (IUnifiedNativeAdMapper), called through UnifiedNativeAdMapperProxy. */
public interface UnifiedNativeAdMapper extends IInterface {
    float getMediaContentAspectRatio() throws RemoteException;

    float getScale() throws RemoteException;

    /**
     * The icon comes back as a NativeAdImage, while the cover image, media view and overlay view
     * come wrapped in ObjectWrapper.
     */
    NativeAdImage getIcon() throws RemoteException;

    ObjectWrapper getCoverImage() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    List getImages() throws RemoteException;

    String getHeadline() throws RemoteException;

    ISignalService getAdChoicesInfo() throws RemoteException;

    void trackView(ObjectWrapper track) throws RemoteException;

    String getBody() throws RemoteException;

    void recordImpression() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    float getVideoDuration() throws RemoteException;

    void untrackView(ObjectWrapper track) throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    /**
     * Unlike trackView and untrackView, which take one wrapped object, this passes three.
     */
    void trackViews(ObjectWrapper track, ObjectWrapper value, ObjectWrapper entities) throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    /**
     * The star rating is a double, while the other numeric getters return float.
     */
    double getStarRating() throws RemoteException;

    ObjectWrapper getOverlayView() throws RemoteException;

    Bundle getExtras() throws RemoteException;
}
