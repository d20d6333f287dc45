package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.ParcelHelper;

public final class AdResponseParcelCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value is an end position: the loop reads fields until dataPosition reaches it.
        int correctSize = ParcelHelper.readHeader(parcel);
        // A field absent from the parcel keeps its default here: null, or 0 for the response code.
        String responseBody = null;
        String mimeType = null;
        AdResponseParcel nestedResponse = null;
        IBinder adSelectionSignals = null;
        int responseCode = 0;
        // Fields may come in any order. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < correctSize) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
            default:
                // Unknown field ids are skipped, so a parcel with extra fields still reads.
                ParcelHelper.skipField(parcel, header);
                break;

            case 1:
                responseCode = ParcelHelper.readInt(parcel, header);
                break;

            case 2:
                responseBody = ParcelHelper.readString(parcel, header);
                break;

            case 3:
                mimeType = ParcelHelper.readString(parcel, header);
                break;

            case 4:
                nestedResponse = ParcelHelper.readParcelable(parcel, header, AdResponseParcel.CREATOR);
                break;

            case 5:
                adSelectionSignals = ParcelHelper.readBinder(parcel, header);
                break;
            }
        }
        ParcelHelper.validateEnd(parcel, correctSize);
        return new AdResponseParcel(responseCode, responseBody, mimeType, nestedResponse, adSelectionSignals);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdResponseParcel[size];
    }
}
