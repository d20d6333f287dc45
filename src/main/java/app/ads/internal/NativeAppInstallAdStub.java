/*
 * Abstract Binder stub that decodes NativeAppInstallAd transactions by code and calls the matching
 * abstract method on the subclass. Getter codes write the no-exception status and then the result
 * into the reply. Codes 14 to 16 first read a Bundle from the request parcel, and code 12 calls
 * destroy and writes only the status.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Binder stub dispatching calls to a {@link NativeAppInstallAd}. */
public abstract class NativeAppInstallAdStub extends BinderStub implements
    NativeAppInstallAd {

  public NativeAppInstallAdStub() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel up, Parcel down, int flags)
      throws RemoteException {
    int code = i;
    // Code 1 has no case, so it falls to default like any unknown code and returns false.
    switch (code) {
      default:
        return false;
      case 2:
        IInterface icon = getIcon();
        down.writeNoException();
        ParcelUtils.writeWrapper(down, icon);
        return true;
      case 3:
        String headline = getHeadline();
        down.writeNoException();
        down.writeString(headline);
        return true;
      case 4:
        List images = getImages();
        down.writeNoException();
        // writeList throws at run time if an element of the images list is of a type that Parcel
        // cannot write.
        down.writeList(images);
        return true;
      case 5:
        String body = getBody();
        down.writeNoException();
        down.writeString(body);
        return true;
      case 6:
        IInterface callToAction = getCallToAction();
        down.writeNoException();
        ParcelUtils.writeWrapper(down, callToAction);
        return true;
      case 7:
        String advertiser = getAdvertiser();
        down.writeNoException();
        down.writeString(advertiser);
        return true;
      case 8:
        // The rating is written as a double, so the reader must use readDouble at this position.
        double starRating = getStarRating();
        down.writeNoException();
        down.writeDouble(starRating);
        return true;
      case 9:
        String store = getStore();
        down.writeNoException();
        down.writeString(store);
        return true;
      case 10:
        String price = getPrice();
        down.writeNoException();
        down.writeString(price);
        return true;
      case 11:
        Bundle extras = getExtras();
        down.writeNoException();
        ParcelUtils.writeParcelable(down, extras);
        return true;
      case 12:
        destroy();
        down.writeNoException();
        return true;
      case 13:
        IInterface videoController = getVideoController();
        down.writeNoException();
        ParcelUtils.writeWrapper(down, videoController);
        return true;
      case 14:
        // The Bundle is read from the request parcel before setExtras runs, so the caller must
        // have written it as the call's argument.
        Bundle newExtras = ParcelUtils.readParcelable(up, Bundle.CREATOR);
        setExtras(newExtras);
        down.writeNoException();
        return true;
      case 15:
        Bundle clickExtras = ParcelUtils.readParcelable(up, Bundle.CREATOR);
        boolean handled = handleClick(clickExtras);
        down.writeNoException();
        // The boolean result is sent as an int: 1 when handled and 0 otherwise.
        down.writeInt(handled ? 1 : 0);
        return true;
      case 16:
        Bundle reportExtras = ParcelUtils.readParcelable(up, Bundle.CREATOR);
        reportClick(reportExtras);
        down.writeNoException();
        return true;
      case 17:
        IInterface mediaView = getMediaView();
        down.writeNoException();
        ParcelUtils.writeWrapper(down, mediaView);
        return true;
      case 18:
        IInterface adChoicesInfo = getAdChoicesInfo();
        down.writeNoException();
        ParcelUtils.writeWrapper(down, adChoicesInfo);
        return true;
      case 19:
        String adapter = getMediationAdapter();
        down.writeNoException();
        down.writeString(adapter);
        return true;
    }
  }
}
