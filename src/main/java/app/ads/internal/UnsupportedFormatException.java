/*
 * Checked exception whose message is built from the channel count, PCM encoding and encoding ints,
 * with the builder pre-sized to 78 characters.
 */
package app.ads.internal;

import app.text.StringHelper;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(int channelCount, int pcmEncoding, int encoding) {
        super(
            StringHelper.buildMixedChain(78, "Unhandled format: ", channelCount, "", pcmEncoding)
                .append(" channels in encoding ")
                .append(encoding)
                .toString());
    }
}
