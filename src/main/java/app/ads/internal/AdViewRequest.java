package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel of the GASS service's third call (IGassService code 3); only its version (field 1) is known here. */
public final class AdViewRequest extends VersionParcel {
    public static final Parcelable.Creator<AdViewRequest> CREATOR = new Parcelable.Creator<AdViewRequest>() {
        @Override
        public AdViewRequest createFromParcel(Parcel parcel) {
            return new AdViewRequest(readVersion(parcel));
        }

        @Override
        public AdViewRequest[] newArray(int size) {
            return new AdViewRequest[size];
        }
    };

    public AdViewRequest(int version) {
        super(version);
    }
}
