/*
 * An audio processor that rewrites wider or narrower PCM into 16-bit little-endian samples.
 * configure records the input format and reports whether it changed. isActive is false for 16-bit
 * input, which needs no work. queueInput writes two bytes per input sample into the inherited
 * buffer. reset returns the processor to its unconfigured state.
 */
package app.ads.internal;

import com.google.android.exoplayer2.C;

import java.nio.ByteBuffer;

/** Converts 8-, 24- and 32-bit PCM to 16-bit PCM, keeping the most significant bits. */
public final class PcmBufferConverter extends BufferedAudioProcessor {
    /**
     * -1 and ENCODING_INVALID mean the processor is unconfigured, and reset restores these values.
     */
    public int sampleRate = -1;
    public int channelCount = -1;
    public int encoding = C.ENCODING_INVALID;

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        if (encoding != C.ENCODING_PCM_8BIT && encoding != C.ENCODING_PCM_16BIT
                && encoding != C.ENCODING_PCM_24BIT && encoding != C.ENCODING_PCM_32BIT) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        }
        // If the same format arrives again, configure returns false to show nothing changed, and
        // the buffer is left untouched.
        if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        if (encoding == C.ENCODING_PCM_16BIT) {
            // 16-bit input needs no conversion, so the output buffer is set to empty.
            buffer = EMPTY_BUFFER;
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        return encoding != C.ENCODING_INVALID && encoding != C.ENCODING_PCM_16BIT;
    }

    @Override
    public final int getChannelCount() {
        return channelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return C.ENCODING_PCM_16BIT;
    }

    @Override
    public final void queueInput(ByteBuffer input) {
        int position = input.position();
        int limit = input.limit();
        int size = limit - position;
        // Bytes per input sample: 1 for 8-bit, 3 for 24-bit, 4 for 32-bit.
        int sampleBytes = encoding == C.ENCODING_PCM_8BIT ? 1 : encoding == C.ENCODING_PCM_24BIT ? 3 : 4;
        // Example: 12 bytes of 24-bit input are 4 samples, which give 8 output bytes.
        int outputSize = size / sampleBytes * 2;
        prepareBuffer(outputSize);
        for (int i = position; i < limit; i += sampleBytes) {
            if (sampleBytes == 1) {
                // Unsigned 8-bit to signed 16-bit.
                buffer.put((byte) 0);
                // Example: 0x80, which is 8-bit silence, becomes high byte 0, so the 16-bit value
                // is 0. 0xFF becomes high byte 127, so the 16-bit value is 0x7F00.
                buffer.put((byte) ((input.get(i) & 0xFF) - 128));
            } else {
                // Little endian: the two highest bytes of the sample.
                buffer.put(input.get(i + sampleBytes - 2));
                // For 24-bit these are bytes i+1 and i+2, and for 32-bit bytes i+2 and i+3. The
                // lower byte is written first to keep little-endian order, and the lower-order
                // bytes of the sample are dropped.
                buffer.put(input.get(i + sampleBytes - 1));
            }
        }
        finishInput(input, limit);
    }

    @Override
    public final void reset() {
        // Because the format fields go back to their unconfigured values, the next configure call
        // returns true for any format.
        flush();
        buffer = EMPTY_BUFFER;
        sampleRate = -1;
        channelCount = -1;
        encoding = C.ENCODING_INVALID;
    }
}
