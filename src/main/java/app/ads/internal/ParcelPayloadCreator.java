package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.ParcelHelper;

public final class ParcelPayloadCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        long longField25 = 0;
        long longField31 = 0;
        int intField1 = 0;
        Bundle bundleField2 = null;
        AdRequestParcel2 adRequestParcel2 = null;
        AdSizeParcel adSizeParcel = null;
        String stringField5 = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        AppSettings appSettings = null;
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
        ConfigSource configSource = null;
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
        while (parcel.dataPosition() < end) {
            int readHeader = parcel.readInt();
            switch (65535 & readHeader) {
                case 1:
                    intField1 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 2:
                    bundleField2 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                case 3:
                    adRequestParcel2 = ParcelHelper.readParcelable(parcel, readHeader, AdRequestParcel2.CREATOR);
                    break;
                case 4:
                    adSizeParcel = ParcelHelper.readParcelable(parcel, readHeader, AdSizeParcel.CREATOR);
                    break;
                case 5:
                    stringField5 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 6:
                    applicationInfo = ParcelHelper.readParcelable(parcel, readHeader, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelHelper.readParcelable(parcel, readHeader, PackageInfo.CREATOR);
                    break;
                case 8:
                    stringField8 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 9:
                    stringField9 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 10:
                    stringField10 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 11:
                    appSettings = ParcelHelper.readParcelable(parcel, readHeader, AppSettings.CREATOR);
                    break;
                case 12:
                    bundleField12 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                case 13:
                    intField13 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 14:
                    stringListField14 = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                case 15:
                    bundleField15 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                case 16:
                    boolField16 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 18:
                    intField18 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 19:
                    intField19 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 20:
                    floatField20 = ParcelHelper.readFloat(parcel, readHeader);
                    break;
                case 21:
                    stringField21 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 25:
                    longField25 = ParcelHelper.readLong(parcel, readHeader);
                    break;
                case 26:
                    stringField26 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 27:
                    stringListField27 = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                case 28:
                    stringField28 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 29:
                    configSource = ParcelHelper.readParcelable(parcel, readHeader, ConfigSource.CREATOR);
                    break;
                case 30:
                    stringListField30 = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                case 31:
                    longField31 = ParcelHelper.readLong(parcel, readHeader);
                    break;
                case 33:
                    stringField33 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 34:
                    floatField34 = ParcelHelper.readFloat(parcel, readHeader);
                    break;
                case 35:
                    intField35 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 36:
                    intField36 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 37:
                    boolField37 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 38:
                    boolField38 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 39:
                    stringField39 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 40:
                    boolField40 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 41:
                    stringField41 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 42:
                    boolField42 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 43:
                    intField43 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 44:
                    bundleField44 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                case 45:
                    stringField45 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 46:
                    intParcelable = ParcelHelper.readParcelable(parcel, readHeader, IntParcelable.CREATOR);
                    break;
                case 47:
                    boolField47 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 48:
                    bundleField48 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                case 49:
                    stringField49 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 50:
                    stringField50 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 51:
                    stringField51 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 52:
                    boolField52 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 53:
                    // Integer list: element count followed by the values, then skip to the field's end.
                    int size = ParcelHelper.readSize(parcel, readHeader);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        intListField53 = null;
                    } else {
                        ArrayList<Integer> integers = new ArrayList<>();
                        int count = parcel.readInt();
                        for (int index = 0; index < count; index++) {
                            integers.add(Integer.valueOf(parcel.readInt()));
                        }
                        parcel.setDataPosition(dataPosition + size);
                        intListField53 = integers;
                    }
                    break;
                case 54:
                    stringField54 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 55:
                    stringListField55 = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                case 56:
                    intField56 = ParcelHelper.readInt(parcel, readHeader);
                    break;
                case 57:
                    boolField57 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 58:
                    boolField58 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 59:
                    boolField59 = ParcelHelper.readBoolean(parcel, readHeader);
                    break;
                case 60:
                    stringListField60 = ParcelHelper.readStringList(parcel, readHeader);
                    break;
                case 61:
                    stringField61 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 63:
                    configParcel = ParcelHelper.readParcelable(parcel, readHeader, ConfigParcel.CREATOR);
                    break;
                case 64:
                    stringField64 = ParcelHelper.readString(parcel, readHeader);
                    break;
                case 65:
                    bundleField65 = ParcelHelper.readBundle(parcel, readHeader);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        return new ParcelPayload(intField1, bundleField2, adRequestParcel2, adSizeParcel, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, appSettings, bundleField12, intField13, stringListField14, bundleField15, boolField16, intField18, intField19, floatField20, stringField21, longField25, stringField26, stringListField27, stringField28, configSource, stringListField30, longField31, stringField33, floatField34, boolField40, intField35, intField36, boolField37, boolField38, stringField39, stringField41, boolField42, intField43, bundleField44, stringField45, intParcelable, boolField47, bundleField48, stringField49, stringField50, stringField51, boolField52, intListField53, stringField54, stringListField55, intField56, boolField57, boolField58, boolField59, stringListField60, stringField61, configParcel, stringField64, bundleField65);
    }

    @Override
    public final ParcelPayload[] newArray(int i) {
        return new ParcelPayload[i];
    }
}
