/*
 * Carries one ParcelFileDescriptor across a Parcel by writing it as field 2 inside a safe-parcel
 * object header. The shared CREATOR rebuilds the holder when the parcel is read.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/** A parcel of one file descriptor (field 2), as ParcelFileDescriptorCreator reads it. */
public final class DescriptorHolder extends app.parcel2.AbstractSafeParcelable {
    public static final Parcelable.Creator<DescriptorHolder> CREATOR = new ParcelFileDescriptorCreator();

    public final ParcelFileDescriptor descriptor;

    public DescriptorHolder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        // The false argument leaves a null descriptor out of the header instead of writing it as
        // an empty field; flags are passed on to the descriptor's own write.
        SafeParcelWriter.writeParcelable(out, 2, descriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
