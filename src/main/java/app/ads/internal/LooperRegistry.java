package app.ads.internal;

import android.annotation.TargetApi;
import android.os.Looper;

/**
 * Creates sessions bound to a given Looper and registers sessions with this registry.
 */
@TargetApi(16)
public interface LooperRegistry<T extends SessionCrypto> {
    void register(StatefulHolder<T> session);

    StatefulHolder<T> createSession(Looper looper, DrmInitData initData);
}
