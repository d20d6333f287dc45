package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SessionHandle.SchemeData back in the order its writeToParcel wrote it. */
public final class SchemeDataCreator implements Parcelable.Creator<SessionHandle.SchemeData> {
    @Override
    public final SessionHandle.SchemeData createFromParcel(Parcel in) {
        return new SessionHandle.SchemeData(in);
    }

    @Override
    public final SessionHandle.SchemeData[] newArray(int size) {
        return new SessionHandle.SchemeData[size];
    }
}
