package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/**
 * The parameters parcel WrapperParcelCreator reads. Its creator only hands it on, so it holds no field:
 * reading skips every field, writing gives only the object header (as CancelRequest).
 */
public final class Parameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Parameters> CREATOR = new WrapperParcelCreator();

    public Parameters(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(in, in.readInt());
        }
        SafeParcelReader.ensureAtEnd(in, end);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
