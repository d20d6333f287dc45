/*
 * Writes eight values as one safe-parcel object, each under a fixed field id from 2 to 9 in the
 * order the fields are declared, so ParcelDataCreator can match them by id. The constructor only
 * stores its arguments, and writeToParcel holds the only logic.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A parcel of two strings, four flags and two string lists, as ParcelDataCreator reads it (fields
 * 2 to 9).
 */
public final class ParcelData extends app.parcel2.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelDataCreator();

    public final String str;
    public final String extraStr;
    public final boolean extraBool;
    public final boolean extraBool2;
    public final List<String> extraList;
    public final boolean extraBool3;
    public final boolean extraBool4;
    public final List<String> extraList2;

    public ParcelData(String str, String extraStr, boolean extraBool, boolean extraBool2, List<String> extraList,
            boolean extraBool3, boolean extraBool4, List<String> extraList2) {
        this.str = str;
        this.extraStr = extraStr;
        this.extraBool = extraBool;
        this.extraBool2 = extraBool2;
        this.extraList = extraList;
        this.extraBool3 = extraBool3;
        this.extraBool4 = extraBool4;
        this.extraList2 = extraList2;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader uses it to write
        // the object's total length so a reader can skip the whole object.
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        // Strings and lists are written with writeNull false: a null value leaves its id out, and
        // the reader keeps its default.
        SafeParcelWriter.writeString(out, 2, str, false);
        SafeParcelWriter.writeString(out, 3, extraStr, false);
        // Booleans always get their field, so ids 4, 5, 7 and 8 appear on every write.
        SafeParcelWriter.writeBoolean(out, 4, extraBool);
        SafeParcelWriter.writeBoolean(out, 5, extraBool2);
        // Changing an id or a value type here needs the same change in ParcelDataCreator;
        // otherwise the value is read into the wrong field or skipped.
        SafeParcelWriter.writeStringList(out, 6, extraList, false);
        SafeParcelWriter.writeBoolean(out, 7, extraBool3);
        SafeParcelWriter.writeBoolean(out, 8, extraBool4);
        SafeParcelWriter.writeStringList(out, 9, extraList2, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
