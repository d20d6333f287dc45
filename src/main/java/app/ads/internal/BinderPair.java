/*
 * Carries two binders across a Parcel as a safe-parcelable object. writeToParcel frames them in an
 * object header under field ids 1 and 2, and CREATOR rebuilds the pair from that layout.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;

/** A parcelable pair of binders, fields 1 and 2 (read back by BinderPairCreator). */
public final class BinderPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderPair> CREATOR = new BinderPairCreator();

    public final IBinder first;
    public final IBinder second;

    public BinderPair(IBinder first, IBinder second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null binder is left out of the parcel rather than written as an
        // explicit null field.
        SafeParcelWriter.writeIBinder(dest, 1, first, false);
        SafeParcelWriter.writeIBinder(dest, 2, second, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
