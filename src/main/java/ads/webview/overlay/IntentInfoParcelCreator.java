/*
 * Reads an IntentInfoParcel back from a safe parcel, using the field numbers that
 * IntentInfoParcel.writeToParcel writes. It finds the object's end from the header, assigns each
 * known field by its number, skips unknown ones and checks that reading stopped exactly at the
 * end. Only then does it build the value. Fields missing from the stream stay null, which matches
 * the writer's habit of omitting nulls.
 */
package ads.webview.overlay;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


/**
 * Implements the raw Creator type, so both methods return Object types.
 */
public final class IntentInfoParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String intentType = null;
        String intentData = null;
        String intentAction = null;
        String componentName = null;
        String packageName = null;
        String mimeType = null;
        String url = null;
        Intent intent = null;
        // The loop stops at the end position from the header, leaving any following data for the
        // outer reader.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // 低16位为字段编号
            switch (0xffff & header) {
                case 2:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    mimeType = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    componentName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    intentAction = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    intentData = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    intentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // The nested Intent is rebuilt through the platform's Intent.CREATOR.
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentInfoParcel(url, mimeType, packageName, componentName, intentAction, intentData, intentType, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Builds a typed array, so the result can be cast to IntentInfoParcel[].
        return new IntentInfoParcel[size];
    }
}
