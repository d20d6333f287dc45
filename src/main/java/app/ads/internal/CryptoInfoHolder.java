package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodec;

/** The encryption pattern of a framework CryptoInfo (API 24+), kept beside it. */
@TargetApi(24)
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
