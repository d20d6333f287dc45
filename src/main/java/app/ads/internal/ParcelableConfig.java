/*
 * Copies a NativeAdOptions into eight immutable fields and writes them to a Parcel in SafeParcel
 * format, each under its own field id from 1 to 8. The options constructor fixes the version at 4
 * and wraps video options in a FlagsParcelable. The field-wise constructor rebuilds an instance
 * from the given values.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.VideoOptions;
import app.parcel2.AbstractSafeParcelable;
import app.ads.view.NativeAdOptions;

/**
 * Parcelable for {@link NativeAdOptions} which is cross-process transferable.
 */
public final class ParcelableConfig extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR field when it rebuilds instances of this class from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelableConfigCreator();

    /**
     * Version of this Parcelable.
     */
    public final int version;

    /**
     * Corresponding to {@link NativeAdOptions#returnsUrlsForImageAssets}.
     */
    public final boolean enabled;

    /**
     * Corresponding to {@link NativeAdOptions#adChoicesPlacement}
     */
    public final int sizeLimit;

    /**
     * Corresponding to {@link NativeAdOptions#shouldRequestMultipleImages}.
     */
    public final boolean active;

    /**
     * Corresponding to {@link NativeAdOptions#mediaAspectRatioMode}.
     */
    public final int index;

    /**
     * Corresponding to {@link NativeAdOptions#videoOptions}.
     */
    public final FlagsParcelable nested;

    /**
     * Corresponding to {@link NativeAdOptions#startMuted}.
     */
    public final boolean flagB;

    /**
     * Corresponding to {@link NativeAdOptions#mediaAspectRatio}.
     */
    public final int rank;

    /**
     * The primitive options are copied by value here, so later changes to those fields of the
     * NativeAdOptions do not reach this object.
     */
    public ParcelableConfig(final NativeAdOptions options) {
        final boolean returnsUrlsForImageAssets = options.returnUrlsForImageAssets;
        final int adChoicesPlacement = options.adChoicesPlacement;
        final boolean shouldRequestMultipleImages = options.requestMultipleImages;
        final int mediaAspectRatioMode = options.mediaAspectRatioMode;
        final VideoOptions videoOptions = options.videoOptions;
        final FlagsParcelable flagsParcel;
        // With no video options, nested stays null, and writeToParcel then leaves it out of the
        // parcel.
        if (videoOptions != null) {
            flagsParcel = new FlagsParcelable(videoOptions);
        } else {
            flagsParcel = null;
        }
        final boolean startMuted = options.startMuted;
        final int mediaAspectRatio = options.mediaAspectRatio;
        // Instances built from NativeAdOptions always carry version 4, whatever the options hold.
        this.version = 4;
        this.enabled = returnsUrlsForImageAssets;
        this.sizeLimit = adChoicesPlacement;
        this.active = shouldRequestMultipleImages;
        this.index = mediaAspectRatioMode;
        this.nested = flagsParcel;
        this.flagB = startMuted;
        this.rank = mediaAspectRatio;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The header reserves room for the object's total length, which finishObjectHeader fills
        // in once all fields are written, so a reader can skip the whole object.
        final int objectHeaderEnd = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeBoolean(dest, 2, enabled);
        SafeParcelWriter.writeInt(dest, 3, sizeLimit);
        SafeParcelWriter.writeBoolean(dest, 4, active);
        SafeParcelWriter.writeInt(dest, 5, index);
        // Passing false for writeNull means a null nested writes nothing under id 6, rather than
        // an explicit null entry.
        SafeParcelWriter.writeParcelable(dest, 6, nested, flags, false);
        SafeParcelWriter.writeBoolean(dest, 7, flagB);
        SafeParcelWriter.writeInt(dest, 8, rank);
        SafeParcelWriter.finishObjectHeader(dest, objectHeaderEnd);
    }

    /**
     * Stores each argument unchanged with no checks, so version and the other values need not
     * match what the options constructor would produce.
     */
    public ParcelableConfig(int version, boolean enabled, int sizeLimit, boolean active, int index,
            FlagsParcelable nested, boolean flagB, int rank) {
        this.version = version;
        this.enabled = enabled;
        this.sizeLimit = sizeLimit;
        this.active = active;
        this.index = index;
        this.nested = nested;
        this.flagB = flagB;
        this.rank = rank;
    }
}
