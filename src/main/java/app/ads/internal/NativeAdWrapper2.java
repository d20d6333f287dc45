/*
 * The constructor builds a local view of a remote native ad by reading images, logos, the main
 * image and pack info from the backend in four independent steps. Each step catches and logs its
 * own RemoteException, so a failure in one step keeps the results gathered so far and the later
 * steps still run. Binder entries are turned into local interfaces or proxies, while entries of
 * other types and null results are skipped.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeBundle;
import app.ads.util.Preconditions;
import app.ads.view.AbstractViewHolder;
import app.ads.view.AdBase;

/** Wraps a remote native ad and collects its images, icons and main image. */
public final class NativeAdWrapper2 extends AbstractViewHolder {
  public final AdServiceInterface2 backend;
  public final NativeImageInfo mainImage;
  public final List<AdBase.AdImage> images;
  public final List<Object> icons;
  public final NativeBundle nativeHelper;

  public NativeAdWrapper2(AdServiceInterface2 adApi) {
    images = new ArrayList<>();
    nativeHelper = new NativeBundle();
    icons = new ArrayList<>();
    backend = adApi;

    // Held in a local so that the final field is assigned exactly once after the try block; it
    // stays null if the call fails or returns null.
    NativeImageInfo mainImageAdapter = null;
    try {
      List<?> imageAdapters = backend.getImages();
      if (imageAdapters != null) {
        for (Object imageAdapter : imageAdapters) {
          NativeAdImage nativeImageAdapter = null;
          // List entries that are not binders leave the adapter null and are skipped below.
          if (imageAdapter instanceof IBinder) {
            IBinder binder = (IBinder) imageAdapter;
            // Use the local implementation when there is one, else a proxy over the binder.
            IInterface localInterface =
                binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            nativeImageAdapter =
                localInterface instanceof NativeAdImage
                    ? (NativeAdImage) localInterface
                    : new NativeAdImageProxy(binder);
          }
          if (nativeImageAdapter != null) {
            images.add(new NativeImageInfo(nativeImageAdapter));
          }
        }
      }
    } catch (RemoteException e) {
      Preconditions.logError("", e);
    }

    try {
      List<?> logoAdapters = backend.getLogos();
      if (logoAdapters != null) {
        for (Object logoAdapter : logoAdapters) {
          // Logos go through the stub's asInterface, and entries that yield no interface are left
          // out of the icon list.
          MuteThisAdReason logoICustomClick =
              logoAdapter instanceof IBinder
                  ? MuteThisAdReasonStub.asInterface((IBinder) logoAdapter)
                  : null;
          if (logoICustomClick != null) {
            this.icons.add(new TokenHolder(logoICustomClick));
          }
        }
      }
    } catch (RemoteException e) {
      Preconditions.logError("", e);
    }

    try {
      NativeAdImage mainImage = backend.getMainImage();
      if (mainImage != null) {
        mainImageAdapter = new NativeImageInfo(mainImage);
      }
    } catch (RemoteException e) {
      Preconditions.logError("", e);
    }
    // This is the only assignment of the final field, placed after the try block so that it also
    // happens when the remote call throws.
    mainImage = mainImageAdapter;

    try {
      if (backend.getPackInfo() != null) {
        // The provider is created only for its constructor; no reference to it is kept, and
        // getPackInfo is called a second time to supply its argument.
        new PackDownloadProvider(backend.getPackInfo());
      }
    } catch (RemoteException e) {
      Preconditions.logError("", e);
    }
  }
}
