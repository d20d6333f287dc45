package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import lib.parcel.reader.ParcelHelper;

/**
 * Reads a DescriptorHolder from a parcel whose fields are tagged by id.
 */
public final class ParcelFileDescriptorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelFileDescriptor parcelfiledescriptor = null;
        int end = ParcelHelper.beginHeader(parcel);
        // Reads fields until the end offset from the header; their order does not matter.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if((0xffff & header) != 2)
                ParcelHelper.skipUnknownField(parcel, header);
            else
                parcelfiledescriptor = ParcelHelper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
        }
        ParcelHelper.finishHeader(parcel, end);
        // If field 2 never appears, the holder gets a null descriptor.
        return new DescriptorHolder(parcelfiledescriptor);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DescriptorHolder[i];
    }
}
