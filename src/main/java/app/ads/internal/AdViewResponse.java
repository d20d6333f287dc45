package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** Parcel of the GASS service's third call (IGassService code 3); only its version (field 1) is known here. */
public final class AdViewResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdViewResponse> CREATOR = new Parcelable.Creator<AdViewResponse>() {
        @Override
        public AdViewResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((65535 & header) == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdViewResponse(version);
        }

        @Override
        public AdViewResponse[] newArray(int size) {
            return new AdViewResponse[size];
        }
    };

    public final int version;

    public AdViewResponse(int version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
