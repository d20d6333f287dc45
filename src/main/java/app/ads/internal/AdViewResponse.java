package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel of the GASS service's third call (IGassService code 3); only its version (field 1) is known here. */
public final class AdViewResponse extends VersionParcel {
    public static final Parcelable.Creator<AdViewResponse> CREATOR = new Parcelable.Creator<AdViewResponse>() {
        @Override
        public AdViewResponse createFromParcel(Parcel parcel) {
            return new AdViewResponse(readVersion(parcel));
        }

        @Override
        public AdViewResponse[] newArray(int size) {
            return new AdViewResponse[size];
        }
    };

    public AdViewResponse(int version) {
        super(version);
    }
}
