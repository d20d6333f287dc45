package app.ads.internal;

import android.media.MediaCodec;

import app.text.StringHelper;

public final class DecoderInitException extends Exception {
    public DecoderInitException(Parameters parameters, Throwable cause, int errorCode) {
        super(
            new StringBuilder(String.valueOf(parameters).length() + 36)
                .append("Decoder init failed: [")
                .append(errorCode)
                .append("], ")
                .append(String.valueOf(parameters))
                .toString(),
            cause);
        String name = parameters.name;
        String prefix = errorCode < 0 ? "neg_" : "";
        Math.abs(errorCode);
        prefix.length();
    }

    public DecoderInitException(Parameters parameters, Throwable cause, String codecErrorDescription) {
        super(
            StringHelper.buildFourStrings(
                String.valueOf(parameters).length() + StringHelper.lengthPlus(codecErrorDescription, 23),
                "Decoder init failed: ",
                codecErrorDescription,
                ", ",
                String.valueOf(parameters)),
            cause);
        String name = parameters.name;
        if (BinarySearch.apiLevel >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}
