package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.FlagValue;
import app.parcel2.AbstractSafeParcelable;
import lib.parcel.writer.ParcelHelper;

public final class FlagsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelCreator();
    public final boolean fullscreen;
    public final boolean loading;
    public final boolean visible;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int n = ParcelHelper.beginObjectHeader(parcel);
        ParcelHelper.writeBoolean(parcel, 2, this.fullscreen);
        ParcelHelper.writeBoolean(parcel, 3, this.visible);
        ParcelHelper.writeBoolean(parcel, 4, this.loading);
        ParcelHelper.finishObjectHeader(parcel, n);
    }

    public FlagsParcelable(boolean fullscreen, boolean visible, boolean loading) {
        this.fullscreen = fullscreen;
        this.visible = visible;
        this.loading = loading;
    }

    public FlagsParcelable(FlagValue flagValue) {
        this(flagValue.booleanFlag, flagValue.flagName, flagValue.flagValue);
    }
}
