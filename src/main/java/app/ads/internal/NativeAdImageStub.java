/*
 * Serves a fixed drawable, URI, scale, width and height over Binder. dispatchTransaction selects a
 * value by transaction code and writes it into the reply parcel after writeNoException.
 * asInterface turns a received IBinder back into a NativeAdImage, either the local object or a
 * proxy.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

public final class NativeAdImageStub extends BinderStub implements
    NativeAdImage {

  public final Drawable drawable;
  public final Uri uri;
  public final double scale;
  public final int width;
  public final int height;

  public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
    // This descriptor string matches the one asInterface passes to queryLocalInterface.
    super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    this.drawable = drawable;
    this.uri = uri;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel up, Parcel down, int flags)
      throws RemoteException {
    int code = i;
    // Codes 1 to 5 return the drawable, URI, scale, width and height, in that order. Any other
    // code returns false, and the request parcel is never read.
    switch (code) {
      default:
        return false;
      case 1: {
        var image = getDrawableWrapper();
        // The no-exception status is written before the value, so the reader must consume that
        // status first and the value after it.
        down.writeNoException();
        ParcelUtils.writeWrapper(down, image);
        return true;
      }
      case 2: {
        var imageUri = getUri();
        down.writeNoException();
        ParcelUtils.writeParcelable(down, imageUri);
        return true;
      }
      case 3: {
        var imageScale = getScale();
        down.writeNoException();
        down.writeDouble(imageScale);
        return true;
      }
      case 4: {
        int imageWidth = getWidth();
        down.writeNoException();
        down.writeInt(imageWidth);
        return true;
      }
      case 5: {
        int imageHeight = getHeight();
        down.writeNoException();
        down.writeInt(imageHeight);
        return true;
      }
    }
  }

  @Override
  public final ObjectWrapper getDrawableWrapper() throws RemoteException {
    // Returns a new ObjectWrapper2 around the same drawable on every call.
    return new ObjectWrapper2<>(drawable);
  }

  public static NativeAdImage asInterface(IBinder binder) {
    // A null binder yields null. A binder in the same process returns its local object, and any
    // other binder gets a NativeAdImageProxy.
    if (binder == null) return null;
    IInterface iface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    if (iface instanceof NativeAdImage) return (NativeAdImage) iface;
    return new NativeAdImageProxy(binder);
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final double getScale() {
    return scale;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final Uri getUri() throws RemoteException {
    return uri;
  }
}
