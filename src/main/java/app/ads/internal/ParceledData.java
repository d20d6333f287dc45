package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel ParcelCreator reads; its creator only hands it on, so it holds no
 * field.
 */
public final class ParceledData extends FieldlessParcel {
    public static final Parcelable.Creator<ParceledData> CREATOR = new ParcelCreator();

    public ParceledData(Parcel in) {
        super(in);
    }
}
