/*
 * Adapts a NativeAdViewHolder to NativeAdDelegateBase. Text getters return holder fields as they
 * are. Views and images are converted on each call: views are wrapped in ObjectWrapper2, and
 * AdImage values are copied into NativeAdImageStub. Tracking calls unwrap their ObjectWrapper
 * arguments before handing them to the holder. Several numeric getters return 0 instead of reading
 * the holder.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import app.ads.AdContent;
import app.ads.view.AdBase.AdImage;
import app.ads.mediation.NativeAdViewHolder;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NativeAdDelegate2 extends NativeAdDelegateBase {
    public final NativeAdViewHolder source;

    @Override
    public final float getScale() {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        // A null source raises NullPointerException through throw null; any other source yields 0.
        // The same pattern recurs in the other numeric getters.
        if (nativeAdViewHolder != null) {
            return 0.0f;
        }
        throw null;
    }

    @Override
    public final ISignalService getAdChoicesInfo() {
        return null;
    }

    @Override
    public final void recordImpression() {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        // As in getScale, the holder is only checked for null; nothing is recorded on it.
        if (nativeAdViewHolder != null) {
            return;
        }
        throw null;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        if (nativeAdViewHolder != null) {
            return 0.0f;
        }
        throw null;
    }

    public NativeAdDelegate2(NativeAdViewHolder nativeAdViewHolder) {
        this.source = nativeAdViewHolder;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        View mediaView = this.source.mediaView;
        // A new wrapper is made on each call, and a missing media view becomes null instead of a
        // wrapper around null.
        return mediaView == null ? null : new ObjectWrapper2<>(mediaView);
    }

    @Override
    public final ObjectWrapper getCoverImage() {
        Object extraObject = this.source.extraObject;
        // The cover image comes from the holder's extraObject, which may be of any type.
        return extraObject == null ? null : new ObjectWrapper2<>(extraObject);
    }

    @Override
    public final float getVideoDuration() {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        if (nativeAdViewHolder != null) {
            return 0.0f;
        }
        throw null;
    }

    @Override
    public final ObjectWrapper getOverlayView() {
        // The overlay view is the holder's icon view.
        View iconView = this.source.iconView;
        return iconView == null ? null : new ObjectWrapper2<>(iconView);
    }

    @Override
    public final String getHeadline() {
        return this.source.headline;
    }

    @Override
    public final Bundle getExtras() {
        return this.source.extras;
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        // Both maps must unwrap to HashMap instances, or the cast throws ClassCastException before
        // mapViews runs. The first wrapper must hold a View.
        HashMap hashMap = (HashMap) ObjectWrapper2.unwrap(objectWrapper2);
        HashMap hashMap2 = (HashMap) ObjectWrapper2.unwrap(objectWrapper3);
        nativeAdViewHolder.mapViews((View) ObjectWrapper2.unwrap(objectWrapper), hashMap, hashMap2);
    }

    @Override
    public final NativeAdImage getIcon() {
        AdImage icon = this.source.icon;
        // The image is copied field by field in the order drawable, URI, scale, min width, min
        // height.
        return icon != null ? new NativeAdImageStub(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.getMinWidth(), icon.getMinHeight()) : null;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return this.source.isClickable;
    }

    @Override
    public final String getStore() {
        return this.source.store;
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        NativeAdViewHolder nativeAdViewHolder = this.source;
        View view = (View) ObjectWrapper2.unwrap(objectWrapper);
        if (nativeAdViewHolder != null) {
            return;
        }
        throw null;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        // The unwrapped object must be a View; it becomes the holder's ad view.
        this.source.setAdView((View) ObjectWrapper2.unwrap(objectWrapper));
    }

    @Override
    public final List getImages() {
        List<AdImage> images = this.source.images;
        List arrayList = new ArrayList<>();
        // A null image list yields an empty list, never null. Each AdImage becomes a new stub
        // carrying the same five values.
        if (images != null) {
            Iterator<AdImage> it = images.iterator();
            while (it.hasNext()) {
                AdImage adImage = it.next();
                arrayList.add(new NativeAdImageStub(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getMinWidth(), adImage.getMinHeight()));
            }
        }
        return arrayList;
    }

    @Override
    public final String getBody() {
        return this.source.body;
    }

    @Override
    public final double getStarRating() {
        Double starRating = this.source.starRating;
        // -1.0 marks a missing rating, which keeps it distinct from a real rating of 0.0.
        return starRating != null ? starRating.doubleValue() : -1.0d;
    }

    @Override
    public final VideoController getVideoController() {
        AdContent nativeAd = this.source.nativeAd;
        // Null when the holder carries no AdContent; otherwise the controller comes from that
        // content.
        return nativeAd != null ? nativeAd.getVideoController() : null;
    }

    @Override
    public final String getAdvertiser() {
        return this.source.advertiser;
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        // The impression-recording override is taken from the holder's isMuted field.
        return this.source.isMuted;
    }

    @Override
    public final String getCallToAction() {
        return this.source.callToAction;
    }

    @Override
    public final String getPrice() {
        return this.source.price;
    }
}
