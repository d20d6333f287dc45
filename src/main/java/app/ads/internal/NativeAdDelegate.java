/*
 * Exposes an ExtendedViewState through the native app-install mapper interface. Text, rating,
 * extras and flag getters return fields of the state directly. Images are copied into
 * NativeAdImageStub values, and views are handed out in ObjectWrapper2 wrappers. The tracking
 * calls go the other way: they unwrap the ObjectWrapper arguments into views or view maps and
 * forward them to the state. Nothing is cached, so each call reflects the state's current fields.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import app.ads.AdContent;
import app.ads.mediation.ExtendedViewState;
import app.ads.view.AdBase.AdImage;
import app.tasks.parcel.ObjectWrapper2;
import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdDelegate extends NativeAppInstallAdMapperStub {

    /**
     * Every getter reads this state at call time.
     */
    public final ExtendedViewState source;

    public NativeAdDelegate(ExtendedViewState source) {
        this.source = source;
    }

    @Override
    public final String getCallToAction() {
        return source.buttonLabel;
    }

    @Override
    public final List getImages() {
        // With no assets this returns null, not an empty list; each image is copied into a new
        // NativeAdImageStub with its drawable, URI, scale and minimum sizes.
        List<AdImage> images = source.assets;
        if (images != null) {
            List newList = new ArrayList();

            for (AdImage image : images) {
                newList.add(new NativeAdImageStub(image.getDrawable(), image.getUri(),
                        image.getScale(), image.getMinWidth(), image.getMinHeight()));
            }
            return newList;
        }
        return null;
    }

    /**
     * Returns the state's callToActionText field.
     */
    @Override
    public final String getPrice() {
        return source.callToActionText;
    }

    @Override
    public final double getStarRating() {
        return source.rating;
    }

    /**
     * Returns the state's body field; getBody uses subtitle instead.
     */
    @Override
    public final String getStore() {
        return source.body;
    }

    @Override
    public final String getHeadline() {
        return source.title;
    }

    /**
     * A missing config image yields null; otherwise a new stub is built on each call.
     */
    @Override
    public final NativeAdImage getIcon() {
        AdImage image = source.config;
        if (image != null)
            return new NativeAdImageStub(image.getDrawable(), image.getUri(),
                    image.getScale(), image.getMinWidth(), image.getMinHeight());
        else
            return null;
    }

    @Override
    public final Bundle getExtras() {
        return source.extras;
    }

    @Override
    public final String getBody() {
        return source.subtitle;
    }

    @Override
    public final void recordImpression() {
        // No-op.
    }

    /**
     * Both override flags come straight from the state: isMuted here and isClickable below.
     */
    @Override
    public final boolean getOverrideImpressionRecording() {
        return source.isMuted;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return source.isClickable;
    }

    @Override
    public final VideoController getVideoController() {
        // Null when the state has no native ad.
        AdContent view = source.nativeAd;
        return view != null ? view.getVideoController() : null;
    }

    @Override
    public final void handleClick(ObjectWrapper objectWrapper) {
        View view = (View) ObjectWrapper2.unwrap(objectWrapper);
    }

    @Override
    public final ObjectWrapper getMediaViewWrapper() {
        // A missing view yields null rather than a wrapper around null; getAdChoicesWrapper does
        // the same.
        View adView = source.mediaView;
        return adView == null ? null : new ObjectWrapper2<View>(adView);
    }

    @Override
    public final ObjectWrapper getAdChoicesWrapper() {
        View iconView = source.iconView;
        return iconView == null ? null : new ObjectWrapper2<View>(iconView);
    }

    @Override
    public final ObjectWrapper getMediaContentWrapper() {
        // Always null here, as is getAttributionInfo.
        return null;
    }

    @Override
    public final ISignalService getAttributionInfo() {
        return null;
    }

    /**
     * Unwraps the view and passes it to bindView; the wrapper must hold a View for the cast to
     * succeed.
     */
    @Override
    public final void trackView(ObjectWrapper selfView) {
        source.bindView((View) ObjectWrapper2.unwrap(selfView));
    }

    /**
     * Both map wrappers must hold HashMap<String, View> values. They are unwrapped and passed,
     * together with the unwrapped view, to registerViews.
     */
    @Override
    public final void trackViews(ObjectWrapper selfView, ObjectWrapper assetsView, ObjectWrapper clickView) {
        HashMap<String, View> assets = (HashMap<String, View>) ObjectWrapper2.unwrap(assetsView);
        HashMap<String, View> clicks = (HashMap<String, View>) ObjectWrapper2.unwrap(clickView);
        source.registerViews((View) ObjectWrapper2.unwrap(selfView), assets, clicks);
    }

    /**
     * Forwards the unwrapped view to the state's setImageView.
     */
    @Override
    public final void untrackView(ObjectWrapper selfView) {
        source.setImageView((View) ObjectWrapper2.unwrap(selfView));
    }
}
