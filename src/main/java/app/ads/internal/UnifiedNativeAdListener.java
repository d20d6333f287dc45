package app.ads.internal;

import android.os.IInterface;

/**
 * A listener binder a unified native ad is given (AdServiceInterface2.setListener); no caller
 * calls any member of it.
 */
public interface UnifiedNativeAdListener extends IInterface {
}
