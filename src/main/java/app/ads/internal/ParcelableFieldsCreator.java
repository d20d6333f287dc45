/*
 * Rebuilds an AppInfo from a parcel written in SafeParcelable format. createFromParcel reads the
 * object header to find where the object ends. It then reads tagged fields up to that point,
 * decoding each known ID into a local and skipping any other. Finally it builds the AppInfo from
 * the collected values.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

public final class ParcelableFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end, and the loop
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        VersionInfo2 versionInfo = null;
        ApplicationInfo applicationInfo = null;
        String packageName = null;
        ArrayList<String> stringList = null;
        PackageInfo packageInfo = null;
        String fetchedString = null;
        String version = null;
        OptionsInfo optionsInfo = null;
        String extra = null;
        // Fields absent from the parcel keep these defaults, null or false.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field ID. The full header is passed on
            // so the reader can find the field's size. If an ID appears twice, the later value
            // replaces the earlier one.
            switch (0xffff & readInt) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    continue;
                case 2:
                    versionInfo = SafeParcelReader.createParcelable(parcel, readInt, VersionInfo2.CREATOR);
                    continue;
                case 3:
                    applicationInfo = SafeParcelReader.createParcelable(parcel, readInt, ApplicationInfo.CREATOR);
                    continue;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 5:
                    stringList = SafeParcelReader.createStringList(parcel, readInt);
                    continue;
                case 6:
                    packageInfo = SafeParcelReader.createParcelable(parcel, readInt, PackageInfo.CREATOR);
                    continue;
                case 7:
                    fetchedString = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case 9:
                    version = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case 10:
                    optionsInfo = SafeParcelReader.createParcelable(parcel, readInt, OptionsInfo.CREATOR);
                    continue;
                case 11:
                    extra = SafeParcelReader.createString(parcel, readInt);
                    continue;
                default:
                    // Unrecognized IDs are skipped by their size, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Fails with a parse error when reading went past end, instead of returning a misread
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field IDs 1 to 11 in order.
        return new AppInfo(bundle, versionInfo, applicationInfo, packageName, stringList, packageInfo, fetchedString, flag, version, optionsInfo, extra);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppInfo[i];
    }
}
