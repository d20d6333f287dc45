/*
 * Enumerates MediaCodecInfo entries by index and checks hardware acceleration and type support.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;

public interface CodecInfoSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isHardwareAccelerated();

    boolean supportsType(String type, MediaCodecInfo.CodecCapabilities codecProfiles);
}
