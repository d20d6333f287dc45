/*
 * Answers media-content queries for a NativeAdData owner, mostly by forwarding to its native ad
 * object, a VideoController. Every override except getVideoAdListener first checks a flag in
 * AdsGlobals.INSTANCE.sessionStore, and if the flag is off it does nothing or returns 0, false or
 * null. The only state kept here is preview, a wrapped drawable set through setVideoAdListener.
 * getAspectRatio and getVideoAdListener prefer it over the owner's media content image.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;
import app.platform.core.tasks.parcel.ObjectWrapper;

public final class VideoControllerWrapper extends MediaContentStub {
    public final NativeAdData owner;
    public ObjectWrapper preview;

    public VideoControllerWrapper(NativeAdData owner) {
        this.owner = owner;
    }

    /**
     * Falls back in this order: a nonzero owner.starRating, the native ad object's ratio, the
     * preview drawable, the media content's width over height, then that image's drawable. Returns
     * 0 when none applies. Example: width 1200 and height 628 give about 1.91.
     */
    @Override
    public final float getAspectRatio() throws RemoteException {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.ASPECT_RATIO_FLAG)) {
            return 0f;
        } else {
            float storedRatio;
            synchronized(owner) {
                storedRatio = owner.starRating;
            }
            // A stored value of 0 is treated as no stored ratio, so the search continues.
            if (storedRatio != 0.0F) {
                synchronized(owner) {
                    return owner.starRating;
                }
            }

            if (owner.getNativeAdObject() != null) {
                try {
                    return owner.getNativeAdObject().getAspectRatio();
                } catch (RemoteException e) {
                    Preconditions.logError("Remote exception getting video controller aspect ratio.", e);
                    return 0f;
                }
            } else {
                ObjectWrapper previewImage = preview;
                if (previewImage != null) {
                    return getDrawableAspectRatio(previewImage);
                } else {
                    NativeAdImage mediaContent = owner.getMediaContent();
                    if (mediaContent == null) {
                        return 0f;
                    } else {
                        // -1 in either dimension gives 0, which sends the lookup on to the
                        // drawable.
                        float ratio = mediaContent.getWidth() != -1 && mediaContent.getHeight() != -1 ? (float) mediaContent.getWidth() / (float) mediaContent.getHeight() : 0f;
                        if (ratio != 0.0F) {
                            return ratio;
                        } else {
                            return getDrawableAspectRatio(mediaContent.getDrawableWrapper());
                        }
                    }
                }
            }
        }
    }

    /**
     * Both timing getters return 0 when the flag is off or the owner has no native ad object.
     */
    @Override
    public final float getCurrentTime() throws RemoteException {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.VIDEO_CONTROLLER_FLAG)) {
            return 0.0F;
        } else {
            return owner.getNativeAdObject() != null ? owner.getNativeAdObject().getCurrentTime() : 0.0F;
        }
    }

    @Override
    public final float getDuration() throws RemoteException {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.VIDEO_CONTROLLER_FLAG)) {
            return 0.0F;
        } else {
            return owner.getNativeAdObject() != null ? owner.getNativeAdObject().getDuration() : 0.0F;
        }
    }

    /**
     * Not gated by any flag: returns preview if set, else the media content's drawable wrapper,
     * else null.
     */
    @Override
    public final ObjectWrapper getVideoAdListener() throws RemoteException {
        ObjectWrapper previewImage = preview;
        if (previewImage != null) {
            return previewImage;
        } else {
            NativeAdImage mediaContent = owner.getMediaContent();
            return mediaContent == null ? null : mediaContent.getDrawableWrapper();
        }
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        return !AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.VIDEO_CONTROLLER_FLAG)
                ? null
                : owner.getNativeAdObject();
    }

    /**
     * True only when the flag is on and the owner has a native ad object.
     */
    @Override
    public final boolean hasClickToExpand() throws RemoteException {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.VIDEO_CONTROLLER_FLAG)) {
            return false;
        } else {
            return owner.getNativeAdObject() != null;
        }
    }

    /**
     * With the preview flag off the call is ignored and any earlier preview stays.
     */
    @Override
    public final void setVideoAdListener(ObjectWrapper preview) {
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.PREVIEW_IMAGE_FLAG)) {
            this.preview = preview;
        }
    }

    @Override
    public final void setCustomControls(NativeAdCallback callback) {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.VIDEO_CONTROLLER_FLAG)) {
            return;
        }

        // Only a VideoControllerWrapper2 takes the callback; other controller types ignore it.
        if (owner.getNativeAdObject() instanceof VideoControllerWrapper2) {
            VideoControllerWrapper2 controller = (VideoControllerWrapper2) owner.getNativeAdObject();
            synchronized(controller.lock) {
                controller.callback = callback;
            }
        }
    }

    /**
     * Width over height of the wrapped drawable's intrinsic size. A null wrapper, a null drawable,
     * or an intrinsic dimension of -1 (no intrinsic size) gives 0. Example: 200 by 100 gives 2.0.
     */
    public static float getDrawableAspectRatio(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return 0.0F;
        } else {
            Drawable drawable = (Drawable) ObjectWrapper2.unwrap(wrapper);
            return drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1
                    ? (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight()
                    : 0.0F;
        }
    }
}
