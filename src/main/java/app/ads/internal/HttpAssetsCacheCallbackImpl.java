package app.ads.internal;

import android.os.ParcelFileDescriptor;

/** The IHttpAssetsCacheCallback handed to the HTTP assets cache: passes the cached file on. */
public final class HttpAssetsCacheCallbackImpl extends HttpAssetsCacheCallbackStub {
    /** Told the file descriptor of the cached asset. */
    public interface Listener {
        void onResult(ParcelFileDescriptor file);
    }

    public final Listener listener;

    public HttpAssetsCacheCallbackImpl(Listener listener) {
        this.listener = listener;
    }
}
