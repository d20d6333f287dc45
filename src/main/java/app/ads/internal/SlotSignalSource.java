package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.Preconditions;

/**
 * The requesting package signal: the package the request is made for (RequestModule.slotId, the
 * package ContextPackageProvider builds the request environment for), written at once.
 */
public final class SlotSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final Context context;
    public final String slotId;

    public SlotSignalSource(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        String slotName = this.slotId;
        return Preconditions.immediateFuture(bundle -> {
            if (!TextUtils.isEmpty(slotName)) {
                bundle.putString("request_pkg", slotName);
            }
        });
    }
}
