/*
 * Carries an ad error across a binder as a safe-parcel object with fields numbered 1 to 5, and
 * CREATOR rebuilds it on the receiving side. The cause field nests another AdResponseParcel, so an
 * error chain is written recursively, with one object header per level.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad error as it crosses the binder: code, message, domain, an optional cause and binder.
 */
public final class AdResponseParcel implements Parcelable {
    /**
     * Parcelable classes must expose their creator under this name for readers to rebuild the
     * object.
     */
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new AdResponseParcelCreator();

    public final int errorCode;
    public final String message;
    public final String domain;
    public final AdResponseParcel cause;
    public final IBinder binder;

    public AdResponseParcel(int errorCode, String message, String domain, AdResponseParcel cause,
            IBinder binder) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, errorCode);
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeString(parcel, 3, domain, false);
        // The nested cause is written with its own object header. Passing false means a null cause
        // is left out rather than written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 4, cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
