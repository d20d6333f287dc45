/*
 * Rebuilds a ParcelPayload from a Parcel written in the SafeParcel format. createFromParcel reads
 * the object header to learn where the object ends, then loops over fields: the low 16 bits of
 * each field header give a field id, and a switch reads the matching value with SafeParcelReader
 * into a local. Ids without a case are skipped, so fields the writer adds beyond these are
 * ignored. After the loop it checks that reading stopped exactly at the end and passes every local
 * to the ParcelPayload constructor; newArray supplies typed arrays for the Parcelable machinery.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class ParcelPayloadCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; validateObjectHeader rejects data
        // whose header is not an object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts at its type's default (0, 0.0f, false or null), which is what
        // ParcelPayload receives for any id absent from the parcel. Most locals carry their field
        // id in the name, for example stringField28 from id 28.
        long longField25 = 0;
        long longField31 = 0;
        int intField1 = 0;
        Bundle bundleField2 = null;
        AdRequestParcel2 adRequestParcel2 = null;
        AdListener2 adSizeParcel = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        VersionInfo2 appSettings = null;
        Bundle bundleField12 = null;
        int intField13 = 0;
        ArrayList<String> stringListField14 = null;
        Bundle bundleField15 = null;
        boolean boolField16 = false;
        int intField18 = 0;
        int intField19 = 0;
        float floatField20 = 0.0f;
        String stringField21 = null;
        String stringField26 = null;
        ArrayList<String> stringListField27 = null;
        String stringField28 = null;
        ParcelableConfig configSource = null;
        ArrayList<String> stringListField30 = null;
        String stringField33 = null;
        float floatField34 = 0.0f;
        boolean boolField40 = false;
        int intField35 = 0;
        int intField36 = 0;
        boolean boolField37 = false;
        boolean boolField38 = false;
        String stringField39 = null;
        String stringField41 = null;
        boolean boolField42 = false;
        int intField43 = 0;
        Bundle bundleField44 = null;
        String stringField45 = null;
        IntParcelable intParcelable = null;
        boolean boolField47 = false;
        Bundle bundleField48 = null;
        String stringField49 = null;
        String stringField50 = null;
        String stringField51 = null;
        boolean boolField52 = false;
        // The only Integer list, decoded by hand in case 53 rather than through a reader helper.
        ArrayList<Integer> intListField53 = null;
        String stringField54 = null;
        ArrayList<String> stringListField55 = null;
        int intField56 = 0;
        boolean boolField57 = false;
        boolean boolField58 = false;
        boolean boolField59 = false;
        ArrayList<String> stringListField60 = null;
        String stringField61 = null;
        ConfigParcel configParcel = null;
        String stringField64 = null;
        Bundle bundleField65 = null;
        // Loops until the position reaches end; each case must consume exactly its field so that
        // the next readInt lands on a header.
        while (parcel.dataPosition() < end) {
            // The header's bits above the id carry the field's size information, which the
            // SafeParcelReader methods decode from readHeader.
            int readHeader = parcel.readInt();
            // Masking with 65535 keeps the id: a header whose low half is 5 selects the string
            // read into stringField5, whatever its upper bits hold. Ids 17, 22 to 24, 32 and 62
            // have no case and go to the default branch.
            switch (65535 & readHeader) {
                case 1:
                    // If an id occurs twice, the later value overwrites the earlier one, since
                    // each case only assigns its local.
                    intField1 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    bundleField2 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 3:
                    // Nested parcelables are built through the element type's own CREATOR, so
                    // their inner layout is set by that class, not here.
                    adRequestParcel2 = SafeParcelReader.createParcelable(parcel, readHeader, AdRequestParcel2.CREATOR);
                    break;
                case 4:
                    adSizeParcel = SafeParcelReader.createParcelable(parcel, readHeader, AdListener2.CREATOR);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    // ApplicationInfo and PackageInfo use the platform's own creators.
                    applicationInfo = SafeParcelReader.createParcelable(parcel, readHeader, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, readHeader, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 11:
                    appSettings = SafeParcelReader.createParcelable(parcel, readHeader, VersionInfo2.CREATOR);
                    break;
                case 12:
                    bundleField12 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 14:
                    // String lists come back as ArrayList<String> from createStringList.
                    stringListField14 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 15:
                    bundleField15 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 16:
                    boolField16 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    intField18 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 19:
                    intField19 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 20:
                    floatField20 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 21:
                    stringField21 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 25:
                    // Ids 25 and 31 are the only long fields.
                    longField25 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 26:
                    stringField26 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 27:
                    stringListField27 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 28:
                    stringField28 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 29:
                    configSource = SafeParcelReader.createParcelable(parcel, readHeader, ParcelableConfig.CREATOR);
                    break;
                case 30:
                    stringListField30 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 31:
                    longField31 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 33:
                    stringField33 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 34:
                    floatField34 = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 35:
                    intField35 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 36:
                    intField36 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 37:
                    boolField37 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 38:
                    boolField38 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 39:
                    stringField39 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 40:
                    boolField40 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 41:
                    stringField41 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 42:
                    boolField42 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 43:
                    intField43 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 44:
                    bundleField44 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 45:
                    stringField45 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 46:
                    intParcelable = SafeParcelReader.createParcelable(parcel, readHeader, IntParcelable.CREATOR);
                    break;
                case 47:
                    boolField47 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 48:
                    bundleField48 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 49:
                    stringField49 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 50:
                    stringField50 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 51:
                    stringField51 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 52:
                    boolField52 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 53:
                    // Integer list: element count followed by the values, then skip to the field's end.
                    int size = SafeParcelReader.readSize(parcel, readHeader);
                    // dataPosition is taken after the header, so dataPosition + size marks the end
                    // of this field's data.
                    int dataPosition = parcel.dataPosition();
                    // A zero-size field yields null rather than an empty list.
                    if (size == 0) {
                        intListField53 = null;
                    } else {
                        ArrayList<Integer> integers = new ArrayList<>();
                        // Example: size 12 covers a count of 2 (4 bytes) and two ints (8 bytes),
                        // after which the position is set to dataPosition + 12.
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            integers.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumping by size keeps the loop aligned on the next header.
                        parcel.setDataPosition(dataPosition + size);
                        intListField53 = integers;
                    }
                    break;
                case 54:
                    stringField54 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 55:
                    stringListField55 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 56:
                    intField56 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 57:
                    boolField57 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 58:
                    boolField58 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 59:
                    boolField59 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 60:
                    stringListField60 = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                case 61:
                    stringField61 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 63:
                    configParcel = SafeParcelReader.createParcelable(parcel, readHeader, ConfigParcel.CREATOR);
                    break;
                case 64:
                    stringField64 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 65:
                    bundleField65 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                default:
                    // Unknown ids, including the gaps noted above, are skipped using their encoded
                    // size.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the loop left the position anywhere other than end, for example when a field
        // ran past the object's bound.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the ParcelPayload constructor's order, which is not strictly by id:
        // longField25 follows stringField21, longField31 follows stringListField30, and
        // boolField40 sits right after floatField34, ahead of intField35. Any reordering must
        // match that constructor, not the ids.
        return new ParcelPayload(intField1, bundleField2, adRequestParcel2, adSizeParcel, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, appSettings, bundleField12, intField13, stringListField14, bundleField15, boolField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, stringListField27, stringField28, configSource, stringListField30, longField31, stringField33, floatField34, boolField40, intField35, intField36, boolField37, boolField38, stringField39, stringField41, boolField42, intField43, bundleField44, stringField45, intParcelable, boolField47, bundleField48, stringField49, stringField50, stringField51, boolField52, intListField53, stringField54, stringListField55, intField56, boolField57, boolField58, boolField59, stringListField60, stringField61, configParcel, stringField64, bundleField65);
    }

    @Override
    public final ParcelPayload[] newArray(int i) {
        // Allocates an array of length i whose entries start null.
        return new ParcelPayload[i];
    }
}
