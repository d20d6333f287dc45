/*
 * Writes an ad request and its ad unit id as one safe-parcel object. The request goes in field 2
 * and the id in field 3, between the object header and the length that finishObjectHeader fills
 * in.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad request parcel together with its ad unit id (PairParcelCreator reads it back). */
public final class PairParcel extends app.parcel2.AbstractSafeParcelable {
    public final AdRequestParcel2 request;
    public final String adUnitId;

    /**
     * The field ids written below must match the ids PairParcelCreator reads.
     */
    public static final Parcelable.Creator<PairParcel> CREATOR = new PairParcelCreator();

    public PairParcel(AdRequestParcel2 request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null request or id writes no field at all, so the reader keeps
        // its own default for it.
        SafeParcelWriter.writeParcelable(out, 2, request, flags, false);
        SafeParcelWriter.writeString(out, 3, adUnitId, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
