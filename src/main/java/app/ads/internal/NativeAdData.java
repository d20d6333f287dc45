package app.ads.internal;

import android.os.RemoteException;

import app.ads.util.Preconditions;

/** A native ad as the SDK renders it: its format and the controller of its video. */
public final class NativeAdData {
    public int adType;
    public VideoController videoController;

    public final synchronized int getAdType() {
        return adType;
    }

    public final synchronized VideoController getNativeAdObject() {
        return videoController;
    }

    /** The ad a mediated unified native ad mapper describes (format 6); null when the mapper fails. */
    public static NativeAdData fromNativeAd(UnifiedNativeAdMapper mapper) {
        try {
            NativeAdData ad = new NativeAdData();
            ad.adType = 6;
            ad.videoController = mapper.getVideoController();
            return ad;
        } catch (RemoteException e) {
            Preconditions.logWarning("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }
}
