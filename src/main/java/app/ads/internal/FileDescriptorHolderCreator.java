/*
 * Rebuilds a FileDescriptorHolder from a safe-parcel stream: it reads field headers up to the end
 * offset taken from the object header, keeps the values whose field numbers it knows, skips any
 * others, and passes the kept values to the constructor.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These starting values stand in for fields absent from the parcel: false, null and 0.
        boolean field3 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        long field5 = 0;
        boolean field6 = false;
        boolean field4 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number; the full header is still passed
            // on so each reader can find the field's size.
            switch (65535 & header) {
                case 2:
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    field3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field numbers are skipped rather than rejected, so a parcel carrying
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field numbers 2 through 6 in order, so field 4 comes before field 5
        // even though both booleans were read separately.
        return new FileDescriptorHolder(parcelFileDescriptor, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileDescriptorHolder[i];
    }
}
