package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parameters parcel WrapperParcelCreator reads; its creator only hands it on, so it holds no
 * field.
 */
public final class Parameters extends FieldlessParcel {
    public static final Parcelable.Creator<Parameters> CREATOR = new WrapperParcelCreator();

    public Parameters(Parcel in) {
        super(in);
    }
}
