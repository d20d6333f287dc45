package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.parcel.ParcelHelper;

public final class AdIdParcel extends do_.case_.if_.try_.if_.catch_.break_.do__2 {
    public final String label;
    public final String payload;

    public static final Parcelable.Creator<AdIdParcel> CREATOR = new AdIdParcelCreator();

    public AdIdParcel(String label, String payload) {
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginPosition = ParcelHelper.beginHeader(out);
        ParcelHelper.writeString(out, 1, label, false);
        ParcelHelper.writeString(out, 2, payload, false);
        ParcelHelper.finishHeader(out, beginPosition);
    }
}
