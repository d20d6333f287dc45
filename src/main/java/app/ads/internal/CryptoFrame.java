/*
 * Mutable holder for one sample's decryption parameters, with platform CryptoInfo objects created
 * only on API levels that have them.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

public final class CryptoFrame {
    public int mode;
    public byte[] key;
    public byte[] iv;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubsamples;
    public final MediaCodec.CryptoInfo cryptoInfo = Util.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
    /**
     * Null below API 24; it wraps cryptoInfo, which is always non-null when this is.
     */
    public final CryptoInfoHolder cryptoInfoHolder = Util.SDK_INT >= 24 ? new CryptoInfoHolder(this.cryptoInfo) : null;
}
