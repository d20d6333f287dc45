/*
 * Rebuilds an AdOverlayInfoParcel from a safe-parcel stream. createFromParcel reads the object
 * header to find where this object ends. It then loops over field records, choosing the local
 * variable to fill by each record's field number, and passes all the locals to the
 * AdOverlayInfoParcel constructor. Fields absent from the stream keep their defaults (null, false
 * or 0). Unknown field numbers are skipped, so extra fields from a writer do not break reading.
 */
package ads.webview.overlay;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.VersionInfo2;
import ads.signals.AppSettings;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator<AdOverlayInfoParcel> {

    @Override
    public final AdOverlayInfoParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute data position where this object's payload
        // ends; the loop stops there, so data after this object is left for the outer reader.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IntentInfoParcel intentInfoParcel = null;
        IBinder field3Binder = null;
        IBinder field4Binder = null;
        IBinder field5Binder = null;
        IBinder field6Binder = null;
        String field7String = null;
        boolean field8Flag = false;
        String field9String = null;
        IBinder field10Binder = null;
        int field11Int = 0;
        int field12Int = 0;
        String field13String = null;
        VersionInfo2 versionInfo2 = null;
        String field16String = null;
        AppSettings appSettings = null;
        IBinder field18Binder = null;
        while (parcel.dataPosition() < end) {
            // The header int carries the field's size as well as its number, so every
            // SafeParcelReader helper is given the header to read or skip exactly that many bytes.
            int header = parcel.readInt();
            // 低16位为字段编号
            switch (0xffff & header) {
                case 2:
                    intentInfoParcel = SafeParcelReader.createParcelable(parcel, header, IntentInfoParcel.CREATOR);
                    break;
                case 3:
                    field3Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    field4Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    field5Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    field6Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 7:
                    field7String = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8Flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    field9String = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    field11Int = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    field12Int = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    field13String = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    versionInfo2 = SafeParcelReader.createParcelable(parcel, header, VersionInfo2.CREATOR);
                    break;
                // Field number 15 has no case, so a record with that number goes to the default
                // branch and is skipped.
                case 16:
                    field16String = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    appSettings = SafeParcelReader.createParcelable(parcel, header, AppSettings.CREATOR);
                    break;
                case 18:
                    field18Binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                // Skipping by the length encoded in the header keeps the loop aligned on the next
                // record's header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the reads did not finish exactly at end, for example when a
        // field's length ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor's parameters; the field numbers map in order
        // from 2 to 18, with 15 absent.
        return new AdOverlayInfoParcel(intentInfoParcel, field3Binder, field4Binder, field5Binder, field6Binder, field7String, field8Flag, field9String, field10Binder, field11Int, field12Int, field13String, versionInfo2, field16String, appSettings, field18Binder);
    }

    @Override
    public final AdOverlayInfoParcel[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
