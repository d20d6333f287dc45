/*
 * Adapts a remote native ad to the LegacyNativeAd view type. The constructor reads the image list,
 * the primary image and the icon from the delegate once. getAdObject asks the delegate for its
 * media view on every call.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.NativeBundle;
import app.ads.util.Preconditions;
import app.ads.view.LegacyNativeAd;
import app.ads.view.AdBase.AdImage;
import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdImpl extends LegacyNativeAd
{
    public final NativeAdContent delegate;

    public final List<AdImage> nativeImages = new ArrayList<>();

    public final NativeImageInfo mainImage;

    public final NativeBundle nativeHelper = new NativeBundle();

    @Override
    public final Object getAdObject()
    {
        ObjectWrapper objectWrapper = null;
        try {
            // A RemoteException is logged and the method returns null.
            objectWrapper = this.delegate.getMediaView();
        } catch (RemoteException e) {
            Preconditions.logException("", e);
        }
        return objectWrapper;
    }

    public NativeAdImpl(NativeAdContent nativeAdContent)
    {
        this.delegate = nativeAdContent;
        try {
            List list = nativeAdContent.getImages();
            if(list != null) {

                // A RemoteException partway through the loop stops collection. Images already
                // added stay in the list.
                for(Iterator iter = list.iterator(); iter.hasNext();) {
                    Object obj = iter.next();
                    NativeAdImage mediationAdapterO = null;

                    // Elements that are not IBinder instances are skipped silently.
                    if(!(obj instanceof IBinder) ||
                       (IBinder)obj == null) {
                    }else{
                        // A same-process implementation is used directly. Otherwise a
                        // NativeAdImageProxy sends calls across the binder.
                        IInterface iinterface = ((IBinder)obj).queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if(iinterface instanceof NativeAdImage) {
                            mediationAdapterO = (NativeAdImage)iinterface;
                        }else{
                            mediationAdapterO = new NativeAdImageProxy((IBinder)obj);
                        }
                    }
                    if(mediationAdapterO != null)
                        nativeImages.add(new NativeImageInfo(mediationAdapterO));
                }
            }
        } catch (RemoteException e) {
            Preconditions.logException("", e);
        }
        NativeImageInfo img = null;

        try {
                // mainImage stays null when there is no primary image or when the call fails.
                NativeAdImage icon = this.delegate.getPrimaryImage();
                if(icon != null)
                    img = new NativeImageInfo(icon);
        } catch (RemoteException e) {
            Preconditions.logException("", e);
        }
        mainImage = img;
        try {
            if(delegate.getIcon() != null) {
                new PackDownloadProvider(delegate.getIcon());
            }
        } catch (RemoteException e) {
            Preconditions.logException("", e);
        }
    }
}
