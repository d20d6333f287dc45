package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.parcel.reader.ParcelReader;

public final class AppOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelReader.readHeader(parcel);
        String str = null;
        AdListener2[] adListener2Arr = null;
        int int3 = 0;
        int int4 = 0;
        boolean flag5 = false;
        int int6 = 0;
        int int7 = 0;
        boolean flag9 = false;
        boolean flag10 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        boolean flag13 = false;
        boolean flag14 = false;
        boolean flag15 = false;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            switch (65535 & readInt) {
                case 2:
                    str = ParcelReader.readStringValue(parcel, readInt);
                    break;
                case 3:
                    int3 = ParcelReader.readIntValue(parcel, readInt);
                    break;
                case 4:
                    int4 = ParcelReader.readIntValue(parcel, readInt);
                    break;
                case 5:
                    flag5 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 6:
                    int6 = ParcelReader.readIntValue(parcel, readInt);
                    break;
                case 7:
                    int7 = ParcelReader.readIntValue(parcel, readInt);
                    break;
                case 8:
                    adListener2Arr = ParcelReader.readTypedArray(parcel, readInt, AdListener2.CREATOR);
                    break;
                case 9:
                    flag9 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 10:
                    flag10 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 11:
                    flag11 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 12:
                    flag12 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 13:
                    flag13 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 14:
                    flag14 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                case 15:
                    flag15 = ParcelReader.readBooleanValue(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, header);
        return new AdListener2(str, int3, int4, flag5, int6, int7, adListener2Arr, flag9, flag10, flag11, flag12, flag13, flag14, flag15);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdListener2[i];
    }
}
