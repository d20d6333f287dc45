/*
 * Rebuilds AdViewResponse objects from a safe parcel: it walks the fields inside the object
 * header, reading an int as field 1, a byte array as field 2 and another int as field 3, skips
 * unknown ids, and then builds the response.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class VersionedBytesParcelCreator
    implements Parcelable.Creator
{

    @Override
    public final Object[] newArray(int i)
    {
        // Arrays made by this creator are AdViewResponse arrays, matching what createFromParcel
        // returns.
        return new AdViewResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for fields 1 and 3, null for the byte array.
        int j = 0;
        int k = 0;
        byte abyte0[] = null;
        while (parcel.dataPosition() < i) 
        {
            int l = parcel.readInt();
            // Low 16 bits hold the field id
            switch ((char)l)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;

            case 1:
                j = SafeParcelReader.readInt(parcel, l);
                break;

            case 2:
                abyte0 = SafeParcelReader.createByteArray(parcel, l);
                break;

            case 3:
                k = SafeParcelReader.readInt(parcel, l);
                break;
            }
        }
        // Throws if the read position is not at the end the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Argument order is field 1, field 2, field 3, which must match the AdViewResponse
        // constructor.
        return new AdViewResponse(j, abyte0, k);
    }
}
