package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a SessionHandle back from the typed array its writeToParcel wrote. */
public final class SessionHandleCreator implements Parcelable.Creator<SessionHandle> {
    @Override
    public final SessionHandle createFromParcel(Parcel in) {
        return new SessionHandle(in);
    }

    @Override
    public final SessionHandle[] newArray(int size) {
        return new SessionHandle[size];
    }
}
