package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.parcel.ParcelableBase;
import app.parcel.ParcelHelper;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ParcelableStringPair extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new StringPairCreator();

    public final String second;
    public final String first;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startOffset = ParcelHelper.writeHeader(parcel);
        ParcelHelper.writeString(parcel, 1, this.first, false);
        ParcelHelper.writeString(parcel, 2, this.second, false);
        ParcelHelper.finishWriting(parcel, startOffset);
    }

    public ParcelableStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
