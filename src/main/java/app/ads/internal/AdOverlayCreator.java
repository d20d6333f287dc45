package app.ads.internal;

import android.os.IInterface;

/**
 * The remote com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator interface.
 */
public interface AdOverlayCreator extends IInterface {
}
