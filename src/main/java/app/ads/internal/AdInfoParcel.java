/*
 * Keeps a decoded ad response as final fields and writes them back into a safe parcel, one tagged
 * field per value. The constructor only stores its arguments. writeToParcel emits the fields in
 * ascending id order inside a single object header whose length is filled in last. Ids 16, 17, 20,
 * 27 and 41 are neither held nor written. Ids 28, 33, 37 and 44 hold nested parcelables that write
 * themselves.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

import app.parcel2.AbstractSafeParcelable;

/**
 * An ad response parcel (AdLoaderService.getAdInfo): its fields under the ids AdInfoCreator reads
 * them from, named as the creator names them.
 */
public final class AdInfoParcel extends AbstractSafeParcelable {
    /**
     * Reading goes through AdInfoCreator while writing happens in writeToParcel below, so an id
     * changed on one side breaks the round trip unless the other side changes too.
     */
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new AdInfoCreator();
    /**
     * The number in each field name is the parcel id writeToParcel writes it under, so the name
     * alone tells where a value lands in the parcel.
     */
    public final int intField1;
    public final String stringField2;
    public final String stringField3;
    public final ArrayList<String> listField4;
    public final int intField5;
    public final ArrayList<String> listField6;
    public final long longField7;
    public final boolean boolField8;
    public final long longField9;
    public final ArrayList<String> listField10;
    public final long longField11;
    public final int intField12;
    public final String stringField13;
    public final long longField14;
    public final String stringField15;
    public final boolean boolField18;
    public final String stringField19;
    public final String stringField21;
    public final boolean boolField22;
    public final boolean boolField23;
    public final boolean boolField24;
    public final boolean boolField25;
    public final boolean boolField26;
    /**
     * Field 28: an AdFormatSpec writes a header with no payload, so this id carries only presence,
     * or nothing at all when the reference is null.
     */
    public final AdFormatSpec adFormatSpec;
    public final String stringField29;
    public final String stringField30;
    public final boolean boolField31;
    public final boolean boolField32;
    public final AdSlot adSlot;
    public final ArrayList<String> listField34;
    public final ArrayList<String> listField35;
    public final boolean boolField36;
    public final StringListParcelable stringListParcelable;
    public final boolean boolField38;
    public final String stringField39;
    public final ArrayList<String> listField40;
    public final boolean boolField42;
    public final String stringField43;
    public final AdTracking adTracking;
    public final String stringField45;
    public final boolean boolField46;
    public final boolean boolField47;
    /**
     * Field 48 is the only Bundle in the parcel and is kept by reference.
     */
    public final Bundle bundleField48;
    public final boolean boolField49;
    public final int intField50;
    public final boolean boolField51;
    public final ArrayList<String> listField52;
    public final boolean boolField53;
    public final String stringField54;
    public final String stringField55;
    public final boolean boolField56;
    public final boolean boolField57;

    /**
     * Parameters run in ascending id order, the same as the fields and the writes, which keeps the
     * three lists aligned when an id is added. The lists, bundle and nested parcelables are stored
     * by reference, not copied, so later changes by the caller show up here.
     */
    public AdInfoParcel(int intField1, String stringField2, String stringField3, ArrayList<String> listField4, int intField5, ArrayList<String> listField6, long longField7, boolean boolField8, long longField9, ArrayList<String> listField10, long longField11, int intField12, String stringField13, long longField14, String stringField15, boolean boolField18, String stringField19, String stringField21, boolean boolField22, boolean boolField23, boolean boolField24, boolean boolField25, boolean boolField26, AdFormatSpec adFormatSpec, String stringField29, String stringField30, boolean boolField31, boolean boolField32, AdSlot adSlot, ArrayList<String> listField34, ArrayList<String> listField35, boolean boolField36, StringListParcelable stringListParcelable, boolean boolField38, String stringField39, ArrayList<String> listField40, boolean boolField42, String stringField43, AdTracking adTracking, String stringField45, boolean boolField46, boolean boolField47, Bundle bundleField48, boolean boolField49, int intField50, boolean boolField51, ArrayList<String> listField52, boolean boolField53, String stringField54, String stringField55, boolean boolField56, boolean boolField57) {
        this.intField1 = intField1;
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.listField4 = listField4;
        this.intField5 = intField5;
        this.listField6 = listField6;
        this.longField7 = longField7;
        this.boolField8 = boolField8;
        this.longField9 = longField9;
        this.listField10 = listField10;
        this.longField11 = longField11;
        this.intField12 = intField12;
        this.stringField13 = stringField13;
        this.longField14 = longField14;
        this.stringField15 = stringField15;
        this.boolField18 = boolField18;
        this.stringField19 = stringField19;
        this.stringField21 = stringField21;
        this.boolField22 = boolField22;
        this.boolField23 = boolField23;
        this.boolField24 = boolField24;
        this.boolField25 = boolField25;
        this.boolField26 = boolField26;
        this.adFormatSpec = adFormatSpec;
        this.stringField29 = stringField29;
        this.stringField30 = stringField30;
        this.boolField31 = boolField31;
        this.boolField32 = boolField32;
        this.adSlot = adSlot;
        this.listField34 = listField34;
        this.listField35 = listField35;
        this.boolField36 = boolField36;
        this.stringListParcelable = stringListParcelable;
        this.boolField38 = boolField38;
        this.stringField39 = stringField39;
        this.listField40 = listField40;
        this.boolField42 = boolField42;
        this.stringField43 = stringField43;
        this.adTracking = adTracking;
        this.stringField45 = stringField45;
        this.boolField46 = boolField46;
        this.boolField47 = boolField47;
        this.bundleField48 = bundleField48;
        this.boolField49 = boolField49;
        this.intField50 = intField50;
        this.boolField51 = boolField51;
        this.listField52 = listField52;
        this.boolField53 = boolField53;
        this.stringField54 = stringField54;
        this.stringField55 = stringField55;
        this.boolField56 = boolField56;
        this.boolField57 = boolField57;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves the header and returns its position; the reader uses the
        // length later patched into it as the end of this object.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Primitives are written unconditionally, so every int, long and boolean id is present
        // even at 0 or false.
        SafeParcelWriter.writeInt(out, 1, intField1);
        // With the last argument false, a null string is skipped rather than written as a null
        // marker, so its id is simply missing from the parcel.
        SafeParcelWriter.writeString(out, 2, stringField2, false);
        SafeParcelWriter.writeString(out, 3, stringField3, false);
        // String lists follow the same rule: a null list is left out, while an empty list is
        // written as a field with a count of zero.
        SafeParcelWriter.writeStringList(out, 4, listField4, false);
        SafeParcelWriter.writeInt(out, 5, intField5);
        SafeParcelWriter.writeStringList(out, 6, listField6, false);
        // Longs get their own header and eight bytes; a reader that takes id 7 as an int fails the
        // size check.
        SafeParcelWriter.writeLong(out, 7, longField7);
        SafeParcelWriter.writeBoolean(out, 8, boolField8);
        SafeParcelWriter.writeLong(out, 9, longField9);
        SafeParcelWriter.writeStringList(out, 10, listField10, false);
        SafeParcelWriter.writeLong(out, 11, longField11);
        SafeParcelWriter.writeInt(out, 12, intField12);
        SafeParcelWriter.writeString(out, 13, stringField13, false);
        SafeParcelWriter.writeLong(out, 14, longField14);
        SafeParcelWriter.writeString(out, 15, stringField15, false);
        SafeParcelWriter.writeBoolean(out, 18, boolField18);
        SafeParcelWriter.writeString(out, 19, stringField19, false);
        SafeParcelWriter.writeString(out, 21, stringField21, false);
        SafeParcelWriter.writeBoolean(out, 22, boolField22);
        SafeParcelWriter.writeBoolean(out, 23, boolField23);
        SafeParcelWriter.writeBoolean(out, 24, boolField24);
        SafeParcelWriter.writeBoolean(out, 25, boolField25);
        SafeParcelWriter.writeBoolean(out, 26, boolField26);
        // writeParcelable wraps the nested object in its own field header and calls its
        // writeToParcel with the same flags; a null reference writes nothing.
        SafeParcelWriter.writeParcelable(out, 28, adFormatSpec, flags, false);
        SafeParcelWriter.writeString(out, 29, stringField29, false);
        SafeParcelWriter.writeString(out, 30, stringField30, false);
        SafeParcelWriter.writeBoolean(out, 31, boolField31);
        SafeParcelWriter.writeBoolean(out, 32, boolField32);
        // Field 33 follows the same null rule as field 28, and AdSlot decides its own content.
        SafeParcelWriter.writeParcelable(out, 33, adSlot, flags, false);
        SafeParcelWriter.writeStringList(out, 34, listField34, false);
        SafeParcelWriter.writeStringList(out, 35, listField35, false);
        SafeParcelWriter.writeBoolean(out, 36, boolField36);
        SafeParcelWriter.writeParcelable(out, 37, stringListParcelable, flags, false);
        SafeParcelWriter.writeBoolean(out, 38, boolField38);
        SafeParcelWriter.writeString(out, 39, stringField39, false);
        SafeParcelWriter.writeStringList(out, 40, listField40, false);
        SafeParcelWriter.writeBoolean(out, 42, boolField42);
        SafeParcelWriter.writeString(out, 43, stringField43, false);
        // Field 44, like 28, 33 and 37, is nested and is omitted when null.
        SafeParcelWriter.writeParcelable(out, 44, adTracking, flags, false);
        SafeParcelWriter.writeString(out, 45, stringField45, false);
        SafeParcelWriter.writeBoolean(out, 46, boolField46);
        SafeParcelWriter.writeBoolean(out, 47, boolField47);
        // writeBundle stores the bundle's entries inside the field; a null bundle, like a null
        // string, leaves id 48 out.
        SafeParcelWriter.writeBundle(out, 48, bundleField48, false);
        SafeParcelWriter.writeBoolean(out, 49, boolField49);
        SafeParcelWriter.writeInt(out, 50, intField50);
        SafeParcelWriter.writeBoolean(out, 51, boolField51);
        SafeParcelWriter.writeStringList(out, 52, listField52, false);
        SafeParcelWriter.writeBoolean(out, 53, boolField53);
        SafeParcelWriter.writeString(out, 54, stringField54, false);
        SafeParcelWriter.writeString(out, 55, stringField55, false);
        SafeParcelWriter.writeBoolean(out, 56, boolField56);
        SafeParcelWriter.writeBoolean(out, 57, boolField57);
        // Must run after every write. It patches the length from start to the current position, so
        // a field written after this call would fall outside the object, and the reader would
        // treat it as belonging to whatever follows.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
