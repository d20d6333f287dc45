package app.ads.internal;

import android.os.IInterface;

/**
 * The remote com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator interface.
 */
public interface ViewHolderDelegateCreator extends IInterface {
}
