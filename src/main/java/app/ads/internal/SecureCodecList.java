/*
 * Lists the device's media codecs and treats a codec type as supported only when the codec offers
 * secure playback; it always reports hardware acceleration.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class SecureCodecList implements CodecInfoSource {
    public final int codecListKind;
    public android.media.MediaCodecInfo[] codecInfos;

    public SecureCodecList(boolean mediaFormat) {
        // true selects MediaCodecList.ALL_CODECS (1), false selects REGULAR_CODECS (0).
        codecListKind = mediaFormat ? 1 : 0;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int mimeType) {
        // The codec array is queried on the first call to either method and cached for every later
        // call.
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        // The argument is an array index; a value outside 0 to count minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return codecInfos[mimeType];
    }

    @Override
    public final int getCodecCount() {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(codecListKind).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }

    @Override
    public final boolean supportsType(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // The MIME type is not consulted; only the secure-playback feature of the given
        // capabilities decides.
        return capabilities.isFeatureSupported("secure-playback");
    }
}
