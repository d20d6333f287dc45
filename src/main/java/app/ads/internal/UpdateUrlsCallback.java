package app.ads.internal;

import android.os.IInterface;

/**
 * Callback binder of the signal generator's upload calls (IUpdateUrlsCallback: UriService's
 * startUploads/queueUploads). Declares no members.
 */
public interface UpdateUrlsCallback extends IInterface {
}
