package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel of the GASS service's third call (IGassService code 3), the reply to a ParcelableConfig2
 * request (ClientSession called it ClientResult): version (field 1), data (2), status (3).
 * ClientSession's failure result is (1, null, 1).
 */
public final class AdViewResponse extends VersionParcel {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdViewResponse> CREATOR = new VersionedBytesParcelCreator();

    public final byte[] data;
    public final int status;

    public AdViewResponse(int version) {
        this(version, null, 0);
    }

    public AdViewResponse(int version, byte[] data, int status) {
        super(version);
        this.data = data;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeByteArray(dest, 2, data, false);
        SafeParcelWriter.writeInt(dest, 3, status);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
