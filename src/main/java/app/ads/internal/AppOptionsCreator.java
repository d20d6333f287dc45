/*
 * Rebuilds an AdListener2 from a parcel written in the safe-parcel format. It reads the object
 * header to find where the object's data ends, then loops over tagged fields up to that position,
 * keeping each known field in a local and skipping the rest. Fields missing from the parcel keep
 * their defaults of null, 0 or false. newArray supplies the typed array that the Parcelable
 * contract requires.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppOptionsCreator implements Parcelable.Creator<AdListener2> {
    @Override
    public final AdListener2 createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and it bounds the loop
        // below.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String format = null;
        AdListener2[] sizes = null;
        int height = 0;
        int heightPixels = 0;
        boolean interstitial = false;
        int width = 0;
        int widthPixels = 0;
        boolean fluid = false;
        boolean flag10 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        boolean flag13 = false;
        boolean flag14 = false;
        boolean flag15 = false;
        while (parcel.dataPosition() < header) {
            // This header int is passed to every reader so that it knows how much data the field
            // holds. For example, a header whose low 16 bits are 3 goes to case 3 and is read as
            // height.
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            switch (65535 & readInt) {
                case 2:
                    format = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    heightPixels = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    interstitial = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    widthPixels = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    // Field 8 is an array of nested AdListener2 objects, each one decoded with
                    // AdListener2.CREATOR.
                    sizes = SafeParcelReader.createTypedArray(parcel, readInt, AdListener2.CREATOR);
                    break;
                case 9:
                    fluid = SafeParcelReader.readBoolean(parcel, readInt);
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
                    // An unknown id is skipped by its encoded size, so a parcel that carries extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that the read position ended exactly at the end given by the header, which
        // catches a field that read past the object.
        SafeParcelReader.ensureAtEnd(parcel, header);
        // The constructor arguments follow field id order, from 2 (format) through 15.
        return new AdListener2(format, height, heightPixels, interstitial, width, widthPixels, sizes, fluid, flag10, flag11, flag12, flag13, flag14, flag15);
    }

    @Override
    public final AdListener2[] newArray(int i) {
        return new AdListener2[i];
    }
}
