package app.ads.internal;

import android.os.IInterface;

/**
 * Listener binder for a custom-template native ad, kept per template id (MediationRegistry,
 * AdsRemoteInterface.loadNativeAd). Declares no members.
 */
public interface StringCallback extends IInterface {
}
