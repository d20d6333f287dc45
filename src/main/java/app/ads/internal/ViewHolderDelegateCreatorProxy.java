/*
 * Gives a remote INativeAdViewHolderDelegateCreator binder the local ViewHolderDelegateCreator
 * type and adds no calls of its own.
 */
package app.ads.internal;

import android.os.IBinder;

/**
 * Client side of a remote com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator.
 */
public final class ViewHolderDelegateCreatorProxy extends RemoteInterfaceProxy implements ViewHolderDelegateCreator {
    public ViewHolderDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
