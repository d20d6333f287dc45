/*
 * Generic interface, targeting API 16, exposing a CryptoConfig-typed value, an int state and a
 * DrmSessionException.
 */
package app.ads.internal;

import android.annotation.TargetApi;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.drm.DrmSession;

@TargetApi(16)
public interface StatefulHolder<T extends CryptoConfig> {
    T getValue();

    int getState();

    DrmSession.DrmSessionException getInfo();
}
