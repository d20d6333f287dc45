package ads.webview.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelHelper;

/**
 * Counterpart of IntentInfoParcel.writeToParcel; field numbers 2 to 9 must match its writes.
 */
public final class IntentInfoParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end bounds this object; headers are read only up to it.
        int end = ParcelHelper.readObjectHeader(parcel);
        // Fields absent from the parcel stay null.
        String intentType = null;
        String intentData = null;
        String intentAction = null;
        String componentName = null;
        String packageName = null;
        String mimeType = null;
        String url = null;
        Intent intent = null;
        // Entries may come in any order; a repeated number keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 低16位为字段编号
            switch (0xffff & header) {
                case 2:
                    url = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    mimeType = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    packageName = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    componentName = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    intentAction = ParcelHelper.readString(parcel, header);
                    break;
                case 7:
                    intentData = ParcelHelper.readString(parcel, header);
                    break;
                case 8:
                    intentType = ParcelHelper.readString(parcel, header);
                    break;
                case 9:
                    // The nested Intent is rebuilt with the platform Intent.CREATOR.
                    intent = ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown numbers are skipped, so parcels carrying extra fields still decode.
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Runs after the loop, so an overrun past end is checked here.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new IntentInfoParcel(url, mimeType, packageName, componentName, intentAction, intentData, intentType, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentInfoParcel[size];
    }
}
