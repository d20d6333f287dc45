/*
 * Rebuilds a ParcelData from a parcel in the SafeParcel layout by reading fields tagged with ids 2
 * to 9 until the end position given by the object header, then passing all eight values to the
 * ParcelData constructor. Fields may arrive in any order, and a field absent from the parcel keeps
 * its default of null or false.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // Returns the position where this object's data ends; the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);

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
                    str =  SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 3:
                    extra_str =  SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 4:
                    extra_bool = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 5:
                    extra_bool2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 6:
                    extra_list = SafeParcelReader.createStringList(parcel, readHeader);
                    continue;
                case 7:
                    extra_bool3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 8:
                    extra_bool4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 9:
                    extra_list2 = SafeParcelReader.createStringList(parcel, readHeader);
                    continue;
                default:
                    // Ids outside 2 to 9, such as 1, are skipped by their encoded size, so a
                    // parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);

        // For example, a parcel holding only fields 2 and 4 gives str and extra_bool set, and the
        // other six values stay at their defaults.
        return new ParcelData(str, extra_str, extra_bool, extra_bool2, extra_list, extra_bool3, extra_bool4, extra_list2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Every slot of the new array starts null.
        return new ParcelData[i];
    }
}
