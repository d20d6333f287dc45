/*
 * Binder stub for a native app install ad mapper. dispatchTransaction maps each transaction code
 * to one abstract AdMapper method. It reads any wrapped object arguments from the request parcel
 * and writes a no-exception marker followed by the result to the reply parcel. Codes 2 through 22
 * are handled, and any other code returns false to signal it was not handled.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.platform.core.tasks.parcel.ObjectWrapper;

public abstract class NativeAppInstallAdMapperStub extends BinderStub implements AdMapper {

    public NativeAppInstallAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes and reply layouts form the wire contract with callers; renumbering a case or
        // changing what it writes breaks them.
        switch (i) {
            case 2:
                String headline = getHeadline();
                // The no-exception header always precedes the value, because the reading side
                // checks for an exception before reading the result.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                // writeList sends the image list untyped; its elements must be types a Parcel can
                // write, or writeList throws.
                parcel2.writeList(images);
                return true;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                IInterface icon = getIcon();
                parcel2.writeNoException();
                // Interface results go through ParcelUtils.writeWrapper, the same helper used for
                // codes 17 to 21.
                ParcelUtils.writeWrapper(parcel2, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                double starRating = getStarRating();
                parcel2.writeNoException();
                // The star rating crosses as a double, so the reader must use readDouble at this
                // point.
                parcel2.writeDouble(starRating);
                return true;
            case 8:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 9:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 10:
                // Action codes 10, 11, 12, 16 and 22 return nothing, so their reply holds only the
                // exception header.
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 11:
                // The argument arrives as a strong binder and is turned into an ObjectWrapper
                // interface before the call.
                handleClick(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 12:
                trackView(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 13:
                boolean overrideImpressionRecording = getOverrideImpressionRecording();
                parcel2.writeNoException();
                // Booleans go through the ParcelUtils helper rather than a raw write, so the
                // reading side must decode them with its counterpart.
                ParcelUtils.writeBoolean(parcel2, overrideImpressionRecording);
                return true;
            case 14:
                boolean overrideClickHandling = getOverrideClickHandling();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, overrideClickHandling);
                return true;
            case 15:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // The extras Bundle is written as a Parcelable through ParcelUtils.
                ParcelUtils.writeParcelable(parcel2, extras);
                return true;
            case 16:
                untrackView(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 17:
                IInterface videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, videoController);
                return true;
            case 18:
                IInterface adChoicesContent = getAdChoicesWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, adChoicesContent);
                return true;
            case 19:
                IInterface mediaView = getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, mediaView);
                return true;
            case 20:
                IInterface adWrapper = getMediaViewWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, adWrapper);
                return true;
            case 21:
                IInterface iconView = getMediaContentWrapper();
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, iconView);
                return true;
            case 22:
                // The three binders are read in argument order, so the caller must write them in
                // the same order.
                trackViews(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
    }
}
