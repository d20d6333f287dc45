package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelHelper;

import java.util.ArrayList;

public final class ResponseCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int validateObjectHeader = ParcelHelper.readHeader(parcel);
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each header are the field id; unknown ids are skipped so the
            // remaining fields are still read in place.
            switch (65535 & readHeader) {
                case 2:
                    z = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    arrayList = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, validateObjectHeader);
        // A field that is absent from the parcel stays false or null.
        return new StringListParcelable(z, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListParcelable[i];
    }
}
