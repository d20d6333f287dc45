/*
 * Exception for a decoder that failed to start, built from the media format plus either a numeric
 * error code or a codec error description, with the triggering throwable kept as the cause.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

import app.text.StringHelper;

public final class DecoderInitException extends Exception {
    public DecoderInitException(Format parameters, Throwable cause, int errorCode) {
        // The builder is pre-sized to the format text plus 36 characters for the fixed text and
        // the code; for code -5 and a format printing as X the message reads Decoder init failed:
        // [-5], X.
        super(
            new StringBuilder(String.valueOf(parameters).length() + 36)
                .append("Decoder init failed: [")
                .append(errorCode)
                .append("], ")
                .append(String.valueOf(parameters))
                .toString(),
            cause);
        String name = parameters.sampleMimeType;
        String prefix = errorCode < 0 ? "neg_" : "";
        Math.abs(errorCode);
        prefix.length();
    }

    public DecoderInitException(Format parameters, Throwable cause, String codecErrorDescription) {
        super(
            StringHelper.buildFourStrings(
                String.valueOf(parameters).length() + StringHelper.lengthPlus(codecErrorDescription, 23),
                "Decoder init failed: ",
                codecErrorDescription,
                ", ",
                String.valueOf(parameters)),
            cause);
        String name = parameters.sampleMimeType;
        // getDiagnosticInfo exists on MediaCodec.CodecException only from API 21, hence the SDK
        // check before the cast.
        if (Util.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}
