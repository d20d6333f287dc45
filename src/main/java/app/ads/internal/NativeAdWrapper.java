/*
 * Adapts a remote native ad object to the DeprecatedNativeAd view. The constructor reads the image
 * list, the main image and the pack info from the remote object once. Each read has its own try,
 * so a RemoteException is logged and skips only that part. getAdObject and getPrice query the
 * remote object on every call and return null when the call fails.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.NativeBundle;
import app.ads.util.Preconditions;
import app.ads.view.AdBase;
import app.ads.view.DeprecatedNativeAd;

public final class NativeAdWrapper extends DeprecatedNativeAd {
    public final AdServiceInterface2 ad;
    public final NativeImageInfo mainImage;
    public final List<AdBase.AdImage> images = new ArrayList();
    public final NativeBundle helper = new NativeBundle();

    public NativeAdWrapper(AdServiceInterface2 ad) {
        NativeAdImage mediationAdapterProxy;
        this.ad = ad;
        try {
            // A null list leaves images empty. Entries that are not IBinder are skipped, so images
            // can be shorter than the remote list.
            List images = ad.getImages();
            if (images != null) {
                for (Object obj : images) {
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder == null) {
                            mediationAdapterProxy = null;
                        } else {
                            // queryLocalInterface returns the in-process implementation when the
                            // binder belongs to this process; otherwise a NativeAdImageProxy
                            // forwards calls across the binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                mediationAdapterProxy = (NativeAdImage) queryLocalInterface;
                            } else {
                                mediationAdapterProxy = new NativeAdImageProxy(iBinder);
                            }
                        }
                    } else {
                        mediationAdapterProxy = null;
                    }
                    if (mediationAdapterProxy != null) {
                        this.images.add(new NativeImageInfo(mediationAdapterProxy));
                    }
                }
            }
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }
        // A local holds the result so that the final mainImage is assigned exactly once, after the
        // try, even when getMainImage throws. It stays null on failure or on a null reply.
        NativeImageInfo nativeImageInfo = null;
        try {
            NativeAdImage mainImage = this.ad.getMainImage();
            if (mainImage != null) {
                nativeImageInfo = new NativeImageInfo(mainImage);
            }
        } catch (RemoteException e2) {
            Preconditions.logError("", e2);
        }
        this.mainImage = nativeImageInfo;
        try {
            if (this.ad.getPackInfo() != null) {
                new PackDownloadProvider(this.ad.getPackInfo());
            }
        } catch (RemoteException e3) {
            Preconditions.logError("", e3);
        }
    }

    @Override
    public final Object getAdObject() {
        try {
            return this.ad.getAdWrapper();
        } catch (RemoteException e) {
            Preconditions.logError("", e);
            return null;
        }
    }

    @Override
    public final Double getPrice() {
        try {
            double price = this.ad.getScaleFactor();
            if (price == -1.0d) {
                return null;
            }
            return price;
        } catch (RemoteException e) {
            Preconditions.logError("", e);
            return null;
        }
    }
}
