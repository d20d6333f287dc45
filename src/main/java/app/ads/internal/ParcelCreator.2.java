package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.parcel.ParcelHelper;

public final class ParcelCreator
    implements Parcelable.Creator
{

    @Override
    public final Object[] newArray(int i)
    {
        return new ParcelPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelHelper.readHeader(parcel);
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
                ParcelHelper.skipUnknownField(parcel, l);
                break;

            case 1:
                j = ParcelHelper.readIntValue(parcel, l);
                break;

            case 2:
                abyte0 = ParcelHelper.readByteArray(parcel, l);
                break;

            case 3:
                k = ParcelHelper.readIntValue(parcel, l);
                break;
            }
        }
        ParcelHelper.finishHeader(parcel, i);
        return new ParcelPayload(j, abyte0, k);
    }
}
