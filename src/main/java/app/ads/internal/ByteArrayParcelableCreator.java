package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ByteArrayParcelable back from its version (id 1) and payload (id 2); unknown ids are skipped. */
public final class ByteArrayParcelableCreator implements Parcelable.Creator<ByteArrayParcelable> {
    @Override
    public final ByteArrayParcelable createFromParcel(Parcel parcel) {
        ByteArrayParcel read = (ByteArrayParcel) new ByteArrayCreator().createFromParcel(parcel);
        return new ByteArrayParcelable(read.version, read.bytes);
    }

    @Override
    public final ByteArrayParcelable[] newArray(int size) {
        return new ByteArrayParcelable[size];
    }
}
