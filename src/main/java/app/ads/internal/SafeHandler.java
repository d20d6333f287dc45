/*
 * A Handler whose final dispatchMessage sends every message through the overridable
 * dispatchSafely.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {

    public SafeHandler(Looper l) {
        super(l);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        dispatchSafely(msg);
    }

    /**
     * Subclasses override this to wrap dispatch. Calling super keeps the standard Handler routing
     * to the message callback or handleMessage.
     */
    public void dispatchSafely(Message msg) {
        super.dispatchMessage(msg);
    }
}
