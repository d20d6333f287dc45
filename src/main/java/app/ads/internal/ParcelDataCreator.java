package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import ServiceLocator.common.parcel.ParcelHelper;

import java.util.ArrayList;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = ParcelHelper.readHeader(parcel);

        String extra_str = null;
        boolean extra_bool = false;
        boolean extra_bool2 = false;
        boolean extra_bool3 = false;
        boolean extra_bool4 = false;
        ArrayList<String> extra_list = null;
        ArrayList<String> extra_list2 = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits hold the field id
            switch (0xffff & readHeader) {
                case 2:
                    str =  ParcelHelper.readString(parcel, readHeader);
                    continue;
                case 3:
                    extra_str =  ParcelHelper.readString(parcel, readHeader);
                    continue;
                case 4:
                    extra_bool = ParcelHelper.readBoolean(parcel, readHeader);
                    continue;
                case 5:
                    extra_bool2 = ParcelHelper.readBoolean(parcel, readHeader);
                    continue;
                case 6:
                    extra_list = ParcelHelper.readStringList(parcel, readHeader);
                    continue;
                case 7:
                    extra_bool3 = ParcelHelper.readBoolean(parcel, readHeader);
                    continue;
                case 8:
                    extra_bool4 = ParcelHelper.readBoolean(parcel, readHeader);
                    continue;
                case 9:
                    extra_list2 = ParcelHelper.readStringList(parcel, readHeader);
                    continue;
                default:
                    ParcelHelper.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        ParcelHelper.validateEnd(parcel, validateObjectHeader);

        return new ParcelData(str, extra_str, extra_bool, extra_bool2, extra_list, extra_bool3, extra_bool4, extra_list2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelData[i];
    }
}
