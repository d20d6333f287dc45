package app.ads.internal;

import android.os.IInterface;

/**
 * A listener binder a unified native ad is given (AdServiceInterface2.setListener). Declares no
 * members.
 */
public interface UnifiedNativeAdListener extends IInterface {
}
