package app.ads.internal;

import android.os.IInterface;

/** Callback binder an ad manager is given (AdManagerService.setContextBinder); no caller calls a member of it. */
public interface AdCallbackInterface extends IInterface {
}
