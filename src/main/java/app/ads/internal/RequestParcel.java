package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The request parcel RequestParcelCreator reads; its creator only hands it on, so it holds no
 * field.
 */
public final class RequestParcel extends FieldlessParcel {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new RequestParcelCreator();

    public RequestParcel(Parcel in) {
        super(in);
    }
}
