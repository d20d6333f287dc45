/*
 * Rebuilds an AdResponseParcel from a safe-parcel stream. createFromParcel reads the object header
 * to learn where the object ends, then loops over field headers, storing known field ids 1 to 5
 * and skipping any other, and finally checks that reading stopped exactly at that end before
 * calling the constructor.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdResponseParcelCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the absolute parcel position where this object ends, not a length, which is why
        // the loop compares it with dataPosition.
        int correctSize = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, or 0 for the response code.
        String responseBody = null;
        String mimeType = null;
        AdResponseParcel nestedResponse = null;
        IBinder adSelectionSignals = null;
        int responseCode = 0;
        while (parcel.dataPosition() < correctSize) {
            int header = SafeParcelReader.readHeader(parcel);
            // The low 16 bits of the header hold the field id.
            switch (SafeParcelReader.getFieldId(header)) {
            default:
                // Skips by the size stored in the header, so a field with any other id does not
                // stop the read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            // If an id appears twice, the later value overwrites the earlier one.
            case 1:
                responseCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                responseBody = SafeParcelReader.createString(parcel, header);
                break;

            case 3:
                mimeType = SafeParcelReader.createString(parcel, header);
                break;

            case 4:
                nestedResponse = SafeParcelReader.createParcelable(parcel, header, AdResponseParcel.CREATOR);
                break;

            case 5:
                adSelectionSignals = SafeParcelReader.readIBinder(parcel, header);
                break;
            }
        }
        // Throws if the position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, correctSize);
        return new AdResponseParcel(responseCode, responseBody, mimeType, nestedResponse, adSelectionSignals);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponseParcel[size];
    }
}
