/*
 * Rebuilds an AdRequestParcel4 from a safe-parcel stream by reading tagged fields up to the
 * object's end offset, then passing all eight values to its constructor; newArray supplies typed
 * arrays for the Parcelable machinery.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * A {@link Parcelable.Creator} for {@link AdRequestParcel4}.
 */
public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // validateObjectHeader returns the end offset of this object, not its start; the loop
        // below stops there.
        int start = SafeParcelReader.validateObjectHeader(in);
        boolean isTestMode = false;
        String ssoTokenUrl = null;
        int maxAdContentRating = 0;
        byte[] ssoClientVersionBytes = null;
        String[] eventKeywords = null;
        String[] socialEventKeywords = null;
        boolean agentResponseVar = false;
        // Fields absent from the parcel keep these defaults: false, null, 0, or null arrays.
        long codeRequestTimestamp = 0;

        while (in.dataPosition() < start) {
            int field = in.readInt();
            // The low 16 bits of each header hold the field id; e.g. header 0x00040003 has id 3
            // and is read as the int maxAdContentRating.
            switch (65535 & field) {
                case 1:
                    isTestMode = SafeParcelReader.readBoolean(in, field);
                    break;
                case 2:
                    ssoTokenUrl = SafeParcelReader.createString(in, field);
                    break;
                case 3:
                    maxAdContentRating = SafeParcelReader.readInt(in, field);
                    break;
                case 4:
                    ssoClientVersionBytes = SafeParcelReader.createByteArray(in, field);
                    break;
                case 5:
                    eventKeywords = SafeParcelReader.createStringArray(in, field);
                    break;
                case 6:
                    socialEventKeywords = SafeParcelReader.createStringArray(in, field);
                    break;
                case 7:
                    agentResponseVar = SafeParcelReader.readBoolean(in, field);
                    break;
                case 8:
                    codeRequestTimestamp = SafeParcelReader.readLong(in, field);
                    break;
                default:
                    // Ids outside 1..8 are skipped by their encoded size, so a parcel carrying
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }

        // Throws if the reads did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, start);
        return new AdRequestParcel4(
                isTestMode, ssoTokenUrl, maxAdContentRating, ssoClientVersionBytes,
                eventKeywords, socialEventKeywords, agentResponseVar, codeRequestTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel4[size];
    }
}
