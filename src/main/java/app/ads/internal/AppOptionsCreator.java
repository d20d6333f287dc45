package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppOptionsCreator implements Parcelable.Creator<AdListener2> {
    @Override
    public final AdListener2 createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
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
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    int3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    int4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    flag5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    int6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    int7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    adListener2Arr = SafeParcelReader.createTypedArray(parcel, readInt, AdListener2.CREATOR);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    flag12 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    flag13 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 14:
                    flag14 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    flag15 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new AdListener2(str, int3, int4, flag5, int6, int7, adListener2Arr, flag9, flag10, flag11, flag12, flag13, flag14, flag15);
    }

    @Override
    public final AdListener2[] newArray(int i) {
        return new AdListener2[i];
    }
}
