/*
 * Rebuilds a VersionInfo2 from a safe-parcel object by reading field headers up to the end
 * position that validateObjectHeader returns. It then passes ids 2 through 6 to the five-argument
 * constructor.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;


public final class AdRequestParcelCreator
  implements Parcelable.Creator
{

    public AdRequestParcelCreator()
    {
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
    	int i = SafeParcelReader.validateObjectHeader(parcel);
    	
        // These are the defaults used when an id is absent. For example, a parcel carrying only id
        // 3 with value 7 yields VersionInfo2(null, 7, 0, false, false).
        String s = null;
        int j = 0;
        int k = 0;
        boolean flag = false;
        boolean flag1 = false;
        
        while(parcel.dataPosition() < i)
        {
	        int l = parcel.readInt();
	        // the low 16 bits of the field header hold the field id
	        switch(0xffff & l)
	        {
		        case 2:
		        	s = SafeParcelReader.createString(parcel, l);
		        	break;
		        	
		        case 3:
		        	j = SafeParcelReader.readInt(parcel, l);
		        	break;
		        	
		        case 4:
		        	k = SafeParcelReader.readInt(parcel, l);
		        	break;
		        	
		        case 5:
		        	flag = SafeParcelReader.readBoolean(parcel, l);
		        	break;
		        	
		        case 6:
		        	flag1 = SafeParcelReader.readBoolean(parcel, l);
		        	break;
		        	
		        // Any other id, including 1, is skipped by its encoded size. A repeated id simply
		        // overwrites the earlier value.
		        default:
		        	SafeParcelReader.skipUnknownField(parcel, l);
		        	break;
	        }
        }
        
        // This fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new VersionInfo2(s, j, k, flag, flag1);
    }

    @Override
    public Object[] newArray(int size)
    {
        return new VersionInfo2[size];
    }
}
