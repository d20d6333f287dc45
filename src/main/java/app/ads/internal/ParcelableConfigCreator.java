/*
 * Rebuilds a ParcelableConfig from its safe-parcel form. After validating the object header, it
 * reads field headers up to the object's end and stores ids 1 to 8 into local variables. Id 6 is
 * parsed as a nested FlagsParcelable. Locals whose field is absent stay 0, false or null.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableConfig back from the ids its writeToParcel uses; unknown ids are skipped. */
public final class ParcelableConfigCreator implements Parcelable.Creator<ParcelableConfig> {
    @Override
    public final ParcelableConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0, sizeLimit = 0, index = 0, rank = 0;
        boolean enabled = false, active = false, flagB = false;
        FlagsParcelable nested = null;
        while (parcel.dataPosition() < end) {
            // getFieldId takes the low 16 bits of the header, as the 0xffff mask does in
            // ParcelableConfig2Creator.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 3: sizeLimit = SafeParcelReader.readInt(parcel, header); break;
                case 4: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 5: index = SafeParcelReader.readInt(parcel, header); break;
                // The nested object is built by FlagsParcelable.CREATOR; if field 6 is absent,
                // null reaches the ParcelableConfig constructor.
                case 6: nested = SafeParcelReader.createParcelable(parcel, header, FlagsParcelable.CREATOR); break;
                case 7: flagB = SafeParcelReader.readBoolean(parcel, header); break;
                case 8: rank = SafeParcelReader.readInt(parcel, header); break;
                // Unknown ids are skipped by their length, so the known fields after them are
                // still read at the right place.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws unless the position is exactly at end, for example when a field's length was
        // misread.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 8 in order.
        return new ParcelableConfig(version, enabled, sizeLimit, active, index, nested, flagB, rank);
    }

    @Override
    public final ParcelableConfig[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
