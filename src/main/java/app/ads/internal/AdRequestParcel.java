/*
 * Carries a request across a Parcel as four safe-parcel fields: two strings, an AdListener2 and an
 * AdRequestParcel2. The deprecated label and extras are still written, under ids 1 and 3,
 * alongside payload and request.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel2.AbstractSafeParcelable;


import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends AbstractSafeParcelable {
    @Deprecated
    public final String label;
    public final String payload;
    @Deprecated
    public final AdListener2 extras;

    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    public final AdRequestParcel2 request;

    /**
     * The third argument fills extras. None of the four values is checked here, although
     * ParametersAreNonnullByDefault marks them all as expected to be non-null.
     */
    public AdRequestParcel(String label, String payload, AdListener2 adSizeParcel, AdRequestParcel2 adRequest) {
        this.label = label;
        this.payload = payload;
        this.extras = adSizeParcel;
        this.request = adRequest;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The nested parcelables under ids 3 and 4 receive the caller's flags unchanged. Because
        // writeNull is false, a null string or parcelable leaves its id out of the parcel
        // entirely.
        int beginPosition = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, label, false);
        SafeParcelWriter.writeString(out, 2, payload, false);
        SafeParcelWriter.writeParcelable(out, 3, extras, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, request, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginPosition);
    }
}
