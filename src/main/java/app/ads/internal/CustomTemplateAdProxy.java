package app.ads.internal;

import android.os.IBinder;

/** Client side of a remote native custom template ad (INativeCustomTemplateAd). */
public final class CustomTemplateAdProxy extends RemoteInterfaceProxy implements CustomTemplateAd {
    public CustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
