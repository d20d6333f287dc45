/*
 * Binds a remote view-delegate-creator binder to the client-side interface by passing the binder
 * and its descriptor to RemoteInterfaceProxy. It adds no calls of its own.
 */
package app.ads.internal;

import android.os.IBinder;

/**
 * Client side of a remote com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator.
 */
public final class NativeAdViewDelegateCreatorProxy extends RemoteInterfaceProxy implements INativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
