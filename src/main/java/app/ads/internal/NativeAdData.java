package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import app.ads.util.Preconditions;
import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A native ad as the SDK renders it (the ad controller of the native formats): its format, text and
 * image assets, the web views of its AdChoices icon and media, and the controller of its video.
 * Readers and ClearResourcesTask lock on the instance.
 */
public final class NativeAdData {
    public int adType;
    public VideoController videoController;
    /** The media content's stored aspect ratio (0 = none; VideoControllerWrapper reads it first). */
    public float starRating;
    public String headline;
    public String body;
    public String callToAction;
    /** The store, or the custom template's id a custom click listener is registered under. */
    public String store;
    public Bundle extras;
    public List images;
    public NativeAdImage icon;
    public NativeAdImage advertiserLogo;
    public NativeAdImage headlineImage;
    public NativeAdImage iconAsset;
    public ObjectWrapper logoImage;
    public View headlineView;
    /** The attribution (AdChoices) info. */
    public ISignalService adSource;
    /** The mute-this-ad reasons and the default one. */
    public List defaultImages;
    public MuteThisAdReasonStub defaultMuteReason;
    public WebViewHost adChoicesIcon;
    public WebViewHost mediaContent;
    public View mediaView;
    /** The video web view's command bridge (ResultsCombiner: WebViewHost.getBridge()). */
    public Object nativeAdObject;
    public final Map<String, NativeAdImageStub> imageAssets = new HashMap<>();
    public final Map<String, String> textAssets = new HashMap<>();

    public final synchronized int getAdType() {
        return adType;
    }

    public final synchronized VideoController getNativeAdObject() {
        return videoController;
    }

    public final synchronized String getHeadline() {
        return headline;
    }

    public final synchronized String getBody() {
        return body;
    }

    public final synchronized String getCallToAction() {
        return callToAction;
    }

    public final synchronized String getStore() {
        return store;
    }

    public final synchronized Bundle getExtras() {
        return extras;
    }

    public final synchronized List getImages() {
        return images;
    }

    public final synchronized NativeAdImage getIcon() {
        return icon;
    }

    public final synchronized ObjectWrapper getLogo() {
        return logoImage;
    }

    public final synchronized NativeAdImage getAdSource() {
        return advertiserLogo;
    }

    /** The main (first) image of the ad, or null when it has none. */
    public final synchronized NativeAdImage getMediaContent() {
        if (images == null || images.isEmpty()) {
            return null;
        }
        Object first = images.get(0);
        if (first instanceof NativeAdImage) {
            return (NativeAdImage) first;
        }
        return first instanceof IBinder ? NativeAdImageStub.asInterface((IBinder) first) : null;
    }

    public final synchronized WebEventBridge getHeadlineMedia() {
        return mediaContent;
    }

    public final synchronized WebEventBridge getAdChoicesIcon() {
        return adChoicesIcon;
    }

    public final synchronized String getAsset(String name) {
        return textAssets.get(name);
    }

    /** Stores a text asset; a null value removes it. */
    public final synchronized void putAsset(String name, String value) {
        if (value == null) {
            textAssets.remove(name);
        } else {
            textAssets.put(name, value);
        }
    }

    /** The ad a mediated unified native ad mapper describes (format 6); null when the mapper fails. */
    public static NativeAdData fromNativeAd(UnifiedNativeAdMapper mapper) {
        try {
            NativeAdData ad = new NativeAdData();
            ad.adType = 6;
            ad.videoController = mapper.getVideoController();
            ad.starRating = mapper.getMediaContentAspectRatio();
            ad.headline = mapper.getHeadline();
            ad.body = mapper.getBody();
            ad.callToAction = mapper.getCallToAction();
            ad.store = mapper.getStore();
            ad.extras = mapper.getExtras();
            ad.images = mapper.getImages();
            ad.icon = mapper.getIcon();
            ad.adSource = mapper.getAdChoicesInfo();
            ad.putAsset("advertiser", mapper.getAdvertiser());
            ad.putAsset("price", mapper.getPrice());
            return ad;
        } catch (RemoteException e) {
            Preconditions.logWarning("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }
}
