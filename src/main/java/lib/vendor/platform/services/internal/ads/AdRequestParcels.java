package lib.vendor.platform.services.internal.ads;

import android.content.Context;

import app.ads.internal.AdRequestBuilder;
import app.ads.internal.AdRequestParcel2;

/** Builds the SDK's request parcel from an app's request data. */
public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static AdRequestParcel2 create(Context context, AdRequestData data) {
        return AdRequestBuilder.buildAdRequest(context, data.config);
    }
}
