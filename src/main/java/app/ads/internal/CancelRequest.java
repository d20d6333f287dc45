package app.ads.internal;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.parcel2.AbstractSafeParcelable;

/**
 * The parcel UriService.cancelUploads (code 7) sends. No field of it is read or set anywhere, so
 * it holds none: only the object header is written.
 */
public final class CancelRequest extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
