/*
 * Snapshot of a NativeAdImage, taken once at construction. Each property is fetched over the
 * remote interface in its own try block, so a failing call is logged and leaves only that property
 * at its default while the other properties are still read. The getters then return the stored
 * values without making further remote calls.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.ads.view.AdBase.AdImage;
import app.platform.core.tasks.parcel.ObjectWrapper;
import app.tasks.parcel.ObjectWrapper2;

public final class NativeImageInfo extends AdImage {
    public final Drawable drawable;
    public final NativeAdImage delegate;
    public final int width;
    public final int height;
    public final Uri uri;
    public final double scale;

    public NativeImageInfo(NativeAdImage delegate) {
        Drawable d = null;
        this.delegate=delegate;
        try {
            // A null wrapper leaves the drawable null, and no unwrap is attempted.
            ObjectWrapper wrapper = delegate.getDrawableWrapper();
            if (wrapper != null) {
                d = (Drawable) ObjectWrapper2.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            Preconditions.logError("", e);
        }
        this.drawable = d;
        Uri uri2 = null;
        try {
            uri2 = this.delegate.getUri();
        } catch (RemoteException e2) {
            Preconditions.logError("", e2);
        }
        this.uri = uri2;
        // Defaults when a read fails: scale 1.0, width and height -1, drawable and uri null.
        double scale2 = 1.0d;
        try {
            scale2 = this.delegate.getScale();
        } catch (RemoteException e3) {
            Preconditions.logError("", e3);
        }
        this.scale = scale2;
        int width2 = -1;
        try {
            width2 = this.delegate.getWidth();
        } catch (RemoteException e4) {
            Preconditions.logError("", e4);
        }
        this.width = width2;
        int height2 = -1;
        try {
            height2 = this.delegate.getHeight();
        } catch (RemoteException e5) {
            Preconditions.logError("", e5);
        }
        this.height = height2;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    /**
     * Minimum height and width report the delegate's height and width as read at construction, or
     * -1 if that read failed.
     */
    @Override
    public final int getMinHeight() {
        return this.height;
    }

    @Override
    public final int getMinWidth() {
        return this.width;
    }
}
