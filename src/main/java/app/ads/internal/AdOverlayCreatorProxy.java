/*
 * Binds a remote overlay-creator binder to the interface descriptor it expects, and adds no
 * methods of its own.
 */
package app.ads.internal;

import android.os.IBinder;

/**
 * Client side of a remote com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator.
 */
public final class AdOverlayCreatorProxy extends RemoteInterfaceProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}
