package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.parcel.ParcelHelper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends do_.case_.if_.try_.if_.catch_.break_.do__2 {
    @Deprecated
    public final String label;
    public final String payload;
    @Deprecated
    public final AdSizeParcel extras;

    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    public final AdRequestParcel2 request;

    public AdRequestParcel(String label, String payload, AdSizeParcel adSizeParcel, AdRequestParcel2 adRequest) {
        this.label = label;
        this.payload = payload;
        this.extras = adSizeParcel;
        this.request = adRequest;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginPosition = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 1, label, false);
        ParcelHelper.writeString(out, 2, payload, false);
        ParcelHelper.writeParcelable(out, 3, extras, flags, false);
        ParcelHelper.writeParcelable(out, 4, request, flags, false);
        ParcelHelper.finishHeader(out, beginPosition);
    }
}
