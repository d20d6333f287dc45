package com.google.android.gms.internal.ads;

import android.content.Context;

/** Holds the context an ad overlay is opened in (OverlayLaunchTask). */
public final class zzaqe {
    public final Context context;

    public zzaqe(Context context) {
        this.context = context;
    }
}
