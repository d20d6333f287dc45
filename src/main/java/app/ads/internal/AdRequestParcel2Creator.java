/*
 * Decodes an AdRequestParcel2 from a safe-parcel stream. The object header gives the end position,
 * and each field header names one of 23 known ids whose value is read into a local. The whole set
 * then goes to the constructor at once. Fields absent from the stream keep their Java defaults, so
 * a partial parcel still builds an object.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reads an AdRequestParcel2 back from the ids its writeToParcel uses; unknown ids are skipped. */
public final class AdRequestParcel2Creator implements Parcelable.Creator<AdRequestParcel2> {
    @Override
    public final AdRequestParcel2 createFromParcel(Parcel parcel) {
        // Returns the position just past the object's last byte. The loop must stop there so it
        // never reads data that belongs to an enclosing parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the stream leaves out. For example, a parcel carrying only id 17
        // yields adUnitId set, version 0, testMode false and every list, bundle and other string
        // null.
        int version = 0, flags = 0, sessionId = 0, requestType = 0, maxAdContentRating = 0;
        long timestamp = 0;
        boolean testMode = false, childDirected = false, manualImpressions = false;
        Bundle extras = null, networkExtras = null, customTargeting = null;
        List<String> labels = null, keywords = null, testDeviceIds = null;
        String contentUrl = null, requestAgent = null, appId = null, adUnitId = null, mediationId = null;
        StringParcelable adSize = null;
        Location location = null;
        AdIdParcel contentInfo = null;
        // Each pass consumes one field. If an id repeats, the later value wins, because it simply
        // overwrites the local.
        while (parcel.dataPosition() < end) {
            // The header packs the field id with the value's size. getFieldId extracts the id, and
            // the read calls use the header to know how many bytes to take.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 3: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 4: flags = SafeParcelReader.readInt(parcel, header); break;
                case 5: labels = SafeParcelReader.createStringList(parcel, header); break;
                case 6: testMode = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: sessionId = SafeParcelReader.readInt(parcel, header); break;
                case 8: childDirected = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: contentUrl = SafeParcelReader.createString(parcel, header); break;
                case 10: adSize = SafeParcelReader.createParcelable(parcel, header, StringParcelable.CREATOR); break;
                case 11: location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR); break;
                case 12: requestAgent = SafeParcelReader.createString(parcel, header); break;
                case 13: networkExtras = SafeParcelReader.createBundle(parcel, header); break;
                case 14: customTargeting = SafeParcelReader.createBundle(parcel, header); break;
                case 15: keywords = SafeParcelReader.createStringList(parcel, header); break;
                case 16: appId = SafeParcelReader.createString(parcel, header); break;
                case 17: adUnitId = SafeParcelReader.createString(parcel, header); break;
                case 18: manualImpressions = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: contentInfo = SafeParcelReader.createParcelable(parcel, header, AdIdParcel.CREATOR); break;
                case 20: requestType = SafeParcelReader.readInt(parcel, header); break;
                case 21: mediationId = SafeParcelReader.createString(parcel, header); break;
                case 22: testDeviceIds = SafeParcelReader.createStringList(parcel, header); break;
                case 23: maxAdContentRating = SafeParcelReader.readInt(parcel, header); break;
                // Uses the size in the header to jump past the value without interpreting it.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if the loop did not stop exactly at end, which catches a field whose size ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the values in field-id order 1 through 23. A new field must be
        // added both to the switch and at the matching position here.
        return new AdRequestParcel2(version, timestamp, extras, flags, labels, testMode, sessionId, childDirected,
                contentUrl, adSize, location, requestAgent, networkExtras, customTargeting, keywords, appId, adUnitId,
                manualImpressions, contentInfo, requestType, mediationId, testDeviceIds, maxAdContentRating);
    }

    @Override
    public final AdRequestParcel2[] newArray(int size) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new AdRequestParcel2[size];
    }
}
