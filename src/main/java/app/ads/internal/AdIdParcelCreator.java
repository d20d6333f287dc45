/*
 * Rebuilds an AdIdParcel from two optional string fields: a label under id 1 and a payload under
 * id 2.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an AdIdParcel back from its id-tagged fields; unknown ids are skipped. */
public final class AdIdParcelCreator implements Parcelable.Creator<AdIdParcel> {
    @Override
    public final AdIdParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both start null, so a parcel missing either id still builds, with null in that slot
        // instead of failing.
        String label = null;
        String payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: label = SafeParcelReader.createString(parcel, header); break;
                // A repeated id overwrites the earlier value, so the last occurrence wins.
                case 2: payload = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if the reads did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdIdParcel(label, payload);
    }

    @Override
    public final AdIdParcel[] newArray(int size) {
        return new AdIdParcel[size];
    }
}
