/*
 * Parcelable creator that rebuilds a DescriptorHolder from a SafeParcel-formatted parcel. It reads
 * the object header to find where the object ends, walks each field header up to that point, keeps
 * field 2 as a ParcelFileDescriptor and skips every other field. If field 2 is absent, the holder
 * wraps null.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileDescriptorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelfiledescriptor = null;
        // Returns the position just past this object's data; the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while(parcel.dataPosition() < end) {
            // For example, a header of 0x00080002 has field id 2 and is read; any other id is
            // skipped.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if((0xffff & header) != 2)
                SafeParcelReader.skipUnknownField(parcel, header);
            else
                parcelfiledescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
        }
        // Checks that reading stopped exactly at the end position, so a malformed parcel fails
        // here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DescriptorHolder(parcelfiledescriptor);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array creator required by Parcelable.Creator.
        return new DescriptorHolder[i];
    }
}
