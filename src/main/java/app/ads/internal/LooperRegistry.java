/*
 * Creates a StatefulHolder session for a Looper and DrmInitData and accepts sessions through
 * register, with T bounded to CryptoConfig.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.os.Looper;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmInitData;

@TargetApi(16)
public interface LooperRegistry<T extends CryptoConfig> {
    void register(StatefulHolder<T> session);

    StatefulHolder<T> createSession(Looper looper, DrmInitData initData);
}
