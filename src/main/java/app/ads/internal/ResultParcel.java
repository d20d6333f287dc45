/*
 * Parcelable result holding an error code, status, message and timestamp, written in the
 * safe-parcel format under field ids 1 to 4. Reading goes through CREATOR, which has to use the
 * same ids to rebuild the object.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ConfigParcelCreator();
    public final int errorCode;
    public final String message;
    public final int status;
    public final long timestamp;

    public ResultParcel(int i, int i2, String str, long j) {
        this.errorCode = i;
        this.status = i2;
        this.message = str;
        this.timestamp = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position is kept so finishObjectHeader can fill in the total length once every
        // field has been written.
        int beginWrite = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.errorCode);
        SafeParcelWriter.writeInt(parcel, 2, this.status);
        // Passing false means a null message is left out rather than written as an explicit null
        // field.
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginWrite);
    }
}
