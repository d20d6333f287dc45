package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.ParcelHelper;
import app.parcel2.SafeParcelBase;

public final class IntParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IntParcelableCreator();
    public final int type;

    public IntParcelable(int type) {
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelHelper.beginHeader(parcel);
        // The type goes in as field id 2, inside the header begun above. Readers must use the same
        // id.
        ParcelHelper.writeInt(parcel, 2, this.type);
        ParcelHelper.finishHeader(parcel, headerStart);
    }
}
