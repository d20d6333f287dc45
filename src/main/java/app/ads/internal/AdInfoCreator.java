/*
 * Deserializes an AdInfoParcel from the SafeParcel layout. createFromParcel reads the object
 * header to learn where the object ends, then loops over tagged fields up to that position,
 * storing each recognised id into a local that starts at its type's default. After the loop it
 * checks that reading stopped exactly at the end, then passes every local to the AdInfoParcel
 * constructor in one call. newArray supplies typed arrays for the Parcelable machinery, and no
 * state is kept between calls because everything lives in locals of one createFromParcel run.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

/**
 * Rebuilds AdInfoParcel from a parcel of id-tagged fields, in any order.
 */
public final class AdInfoCreator implements Parcelable.Creator {
    /**
     * Called when an AdInfoParcel is unmarshalled; the parcel must be positioned at the start of
     * this object's header, and on return it has been advanced past every field of the object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position just after this object's last field; the loop compares
        // dataPosition against it, so reading is bounded by the header and not by the parcel's
        // total size.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at the value its field keeps when its id never appears: 0 for numbers,
        // false for booleans, and null for strings, lists, the bundle and nested parcelables. Ids
        // 16, 17, 20, 27 and 41 have no local at all.
        long longField7 = 0, longField9 = 0, longField11 = 0, longField14 = 0;
        String stringField2 = null, stringField3 = null;
        ArrayList<String> listField4 = null, listField6 = null, listField10 = null;
        String stringField13 = null, stringField15 = null, stringField19 = null, stringField21 = null;
        AdFormatSpec adFormatSpec = null;
        String stringField29 = null, stringField30 = null;
        AdSlot adSlot = null;
        ArrayList<String> listField34 = null, listField35 = null;
        StringListParcelable stringListParcelable = null;
        String stringField39 = null;
        ArrayList<String> listField40 = null;
        String stringField43 = null;
        AdTracking adTracking = null;
        String stringField45 = null;
        Bundle bundleField48 = null;
        ArrayList<String> listField52 = null;
        String stringField54 = null, stringField55 = null;
        int intField1 = 0, intField5 = 0;
        boolean boolField8 = false;
        int intField12 = 0;
        boolean boolField18 = false, boolField22 = false, boolField23 = false, boolField24 = false;
        boolean boolField25 = false, boolField26 = false, boolField31 = false, boolField32 = false;
        boolean boolField36 = false, boolField38 = false, boolField42 = false, boolField46 = false;
        boolean boolField47 = false, boolField49 = false;
        int intField50 = 0;
        boolean boolField51 = false, boolField53 = false, boolField56 = false, boolField57 = false;
        // Field ids that are not listed are skipped.
        while (parcel.dataPosition() < end) {
            // Each field begins with one int header, and the typed reader calls are handed that
            // header so they know how much to read for the field.
            int header = parcel.readInt();
            // Only the low 16 bits hold the field id; for example a header of 0x00040001 masks to
            // 1 and is read as an int. Ids may arrive in any order, and a repeated id overwrites
            // the value read earlier.
            switch (65535 & header) {
                case 1: intField1 = SafeParcelReader.readInt(parcel, header); break;
                case 2: stringField2 = SafeParcelReader.createString(parcel, header); break;
                case 3: stringField3 = SafeParcelReader.createString(parcel, header); break;
                case 4: listField4 = SafeParcelReader.createStringList(parcel, header); break;
                case 5: intField5 = SafeParcelReader.readInt(parcel, header); break;
                case 6: listField6 = SafeParcelReader.createStringList(parcel, header); break;
                case 7: longField7 = SafeParcelReader.readLong(parcel, header); break;
                case 8: boolField8 = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: longField9 = SafeParcelReader.readLong(parcel, header); break;
                case 10: listField10 = SafeParcelReader.createStringList(parcel, header); break;
                case 11: longField11 = SafeParcelReader.readLong(parcel, header); break;
                case 12: intField12 = SafeParcelReader.readInt(parcel, header); break;
                case 13: stringField13 = SafeParcelReader.createString(parcel, header); break;
                case 14: longField14 = SafeParcelReader.readLong(parcel, header); break;
                case 15: stringField15 = SafeParcelReader.createString(parcel, header); break;
                case 18: boolField18 = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: stringField19 = SafeParcelReader.createString(parcel, header); break;
                case 21: stringField21 = SafeParcelReader.createString(parcel, header); break;
                case 22: boolField22 = SafeParcelReader.readBoolean(parcel, header); break;
                case 23: boolField23 = SafeParcelReader.readBoolean(parcel, header); break;
                case 24: boolField24 = SafeParcelReader.readBoolean(parcel, header); break;
                case 25: boolField25 = SafeParcelReader.readBoolean(parcel, header); break;
                case 26: boolField26 = SafeParcelReader.readBoolean(parcel, header); break;
                // Nested objects are decoded by their own CREATOR; adFormatSpec stays null when id
                // 28 is absent, and ids 33, 37 and 44 behave the same way for their types.
                case 28: adFormatSpec = SafeParcelReader.createParcelable(parcel, header, AdFormatSpec.CREATOR); break;
                case 29: stringField29 = SafeParcelReader.createString(parcel, header); break;
                case 30: stringField30 = SafeParcelReader.createString(parcel, header); break;
                case 31: boolField31 = SafeParcelReader.readBoolean(parcel, header); break;
                case 32: boolField32 = SafeParcelReader.readBoolean(parcel, header); break;
                case 33: adSlot = SafeParcelReader.createParcelable(parcel, header, AdSlot.CREATOR); break;
                case 34: listField34 = SafeParcelReader.createStringList(parcel, header); break;
                case 35: listField35 = SafeParcelReader.createStringList(parcel, header); break;
                case 36: boolField36 = SafeParcelReader.readBoolean(parcel, header); break;
                case 37: stringListParcelable = SafeParcelReader.createParcelable(parcel, header, StringListParcelable.CREATOR); break;
                case 38: boolField38 = SafeParcelReader.readBoolean(parcel, header); break;
                case 39: stringField39 = SafeParcelReader.createString(parcel, header); break;
                case 40: listField40 = SafeParcelReader.createStringList(parcel, header); break;
                case 42: boolField42 = SafeParcelReader.readBoolean(parcel, header); break;
                case 43: stringField43 = SafeParcelReader.createString(parcel, header); break;
                case 44: adTracking = SafeParcelReader.createParcelable(parcel, header, AdTracking.CREATOR); break;
                case 45: stringField45 = SafeParcelReader.createString(parcel, header); break;
                case 46: boolField46 = SafeParcelReader.readBoolean(parcel, header); break;
                case 47: boolField47 = SafeParcelReader.readBoolean(parcel, header); break;
                // The Bundle for id 48 is read whole by createBundle; without that id
                // bundleField48 stays null.
                case 48: bundleField48 = SafeParcelReader.createBundle(parcel, header); break;
                case 49: boolField49 = SafeParcelReader.readBoolean(parcel, header); break;
                case 50: intField50 = SafeParcelReader.readInt(parcel, header); break;
                case 51: boolField51 = SafeParcelReader.readBoolean(parcel, header); break;
                case 52: listField52 = SafeParcelReader.createStringList(parcel, header); break;
                case 53: boolField53 = SafeParcelReader.readBoolean(parcel, header); break;
                case 54: stringField54 = SafeParcelReader.createString(parcel, header); break;
                case 55: stringField55 = SafeParcelReader.createString(parcel, header); break;
                case 56: boolField56 = SafeParcelReader.readBoolean(parcel, header); break;
                case 57: boolField57 = SafeParcelReader.readBoolean(parcel, header); break;
                // skipUnknownField uses the header to jump past the field's bytes, which keeps the
                // next readInt aligned on a header instead of landing inside unread data.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Must receive the same end that validateObjectHeader returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows AdInfoParcel's constructor, not the order fields arrive in; a swapped
        // pair of the same type would go unnoticed.
        return new AdInfoParcel(intField1, stringField2, stringField3, listField4, intField5, listField6, longField7,
                boolField8, longField9, listField10, longField11, intField12, stringField13, longField14, stringField15,
                boolField18, stringField19, stringField21, boolField22, boolField23, boolField24, boolField25, boolField26,
                adFormatSpec, stringField29, stringField30, boolField31, boolField32, adSlot, listField34, listField35,
                boolField36, stringListParcelable, boolField38, stringField39, listField40, boolField42, stringField43,
                adTracking, stringField45, boolField46, boolField47, bundleField48, boolField49, intField50, boolField51,
                listField52, boolField53, stringField54, stringField55, boolField56, boolField57);
    }

    /**
     * Lets Parcel build typed arrays; the returned array has every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}
