package ads.internal.settings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Rebuilds a StringIntParcelable from a parcel. Field 1 is the string and field 2 the int; a field that
 * is absent stays null or 0.
 */
public final class PairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String s = null;
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id. Unknown ids are
            // skipped, so extra fields don't break reading.
            switch ((char) k) {
                case 1:
                    s = SafeParcelReader.createString(parcel, k);
                    break;
                case 2:
                    j = SafeParcelReader.readInt(parcel, k);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new StringIntParcelable(s, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntParcelable[i];
    }
};
