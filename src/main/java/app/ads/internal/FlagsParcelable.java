/*
 * Parcels three video-related booleans. SafeParcelWriter stores them under field ids 2, 3 and 4,
 * and CREATOR reads them back.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.VideoOptions;
import app.parcel2.AbstractSafeParcelable;

public final class FlagsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new BooleanTripleCreator();
    public final boolean fullscreen;
    public final boolean loading;
    public final boolean visible;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position is kept so that finishObjectHeader can fill in the object's total
        // length after the fields are written.
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 2, this.fullscreen);
        // The field ids follow the order fullscreen, visible, loading, not the declaration order,
        // and the creator must read the same ids.
        SafeParcelWriter.writeBoolean(parcel, 3, this.visible);
        SafeParcelWriter.writeBoolean(parcel, 4, this.loading);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }

    public FlagsParcelable(boolean fullscreen, boolean visible, boolean loading) {
        this.fullscreen = fullscreen;
        this.visible = visible;
        this.loading = loading;
    }

    public FlagsParcelable(VideoOptions videoOptions) {
        // Maps startMuted to fullscreen, customControlsRequested to visible and
        // clickToExpandRequested to loading.
        this(videoOptions.startMuted, videoOptions.customControlsRequested, videoOptions.clickToExpandRequested);
    }
}
