package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import lib.parcel.io.ParcelHelper;

import java.util.ArrayList;

/**
 * Rebuilds an AppInfo from a header followed by id-tagged fields.
 */
public final class ParcelableFieldsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        Bundle bundle = null;
        RequestInfo requestInfo = null;
        ApplicationInfo applicationInfo = null;
        String string4 = null;
        ArrayList<String> stringList = null;
        PackageInfo packageInfo = null;
        String string7 = null;
        String string9 = null;
        OptionsInfo optionsInfo = null;
        String string11 = null;
        boolean flag = false;
        // Fields may come in any order, and the low 16 bits of each tag give the id. A repeated id
        // keeps its last value. Fields that never appear stay null, or false for the flag.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (0xffff & readInt) {
                case 1:
                    bundle = ParcelHelper.readBundle(parcel, readInt);
                    continue;
                case 2:
                    requestInfo = ParcelHelper.readParcelable(parcel, readInt, RequestInfo.CREATOR);
                    continue;
                case 3:
                    applicationInfo = ParcelHelper.readParcelable(parcel, readInt, ApplicationInfo.CREATOR);
                    continue;
                case 4:
                    string4 = ParcelHelper.readString(parcel, readInt);
                    continue;
                case 5:
                    stringList = ParcelHelper.readStringList(parcel, readInt);
                    continue;
                case 6:
                    packageInfo = ParcelHelper.readParcelable(parcel, readInt, PackageInfo.CREATOR);
                    continue;
                case 7:
                    string7 = ParcelHelper.readString(parcel, readInt);
                    continue;
                case 8:
                    flag = ParcelHelper.readBoolean(parcel, readInt);
                    continue;
                case 9:
                    string9 = ParcelHelper.readString(parcel, readInt);
                    continue;
                case 10:
                    optionsInfo = ParcelHelper.readParcelable(parcel, readInt, OptionsInfo.CREATOR);
                    continue;
                case 11:
                    string11 = ParcelHelper.readString(parcel, readInt);
                    continue;
                default:
                    // Unknown ids are skipped, so data written with extra fields still parses.
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        // Moves the parcel to the recorded end, so whatever follows this object is read from the
        // right position.
        ParcelHelper.skipToEnd(parcel, end);
        // Arguments follow field-id order, from 1 to 11.
        return new AppInfo(bundle, requestInfo, applicationInfo, string4, stringList, packageInfo, string7, flag, string9, optionsInfo, string11);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used by Parcel when reading arrays of AppInfo.
        return new AppInfo[i];
    }
}
