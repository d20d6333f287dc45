/*
 * configure adopts the pending map and checks it against the input format. queueInput then writes
 * one output frame per input frame into the base class's buffer. reset drops the adopted map and
 * format but leaves the pending map for the next configure.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reorders or drops channels of 16-bit PCM: output channel i is input channel outputChannels[i].
 * The map set in pendingOutputChannels takes effect at the next configure; null passes audio on.
 */
public final class ChannelMappingProcessor extends BufferedAudioProcessor {
    public int[] pendingOutputChannels;
    public int[] outputChannels;
    public int channelCount = -1;
    public int sampleRate = -1;
    public boolean active;

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        // A change of map alone counts as a change even when the format is the same, so clearing
        // the map reports true once.
        boolean mapChanged = !Arrays.equals(pendingOutputChannels, outputChannels);
        outputChannels = pendingOutputChannels;
        if (outputChannels == null) {
            active = false;
            return mapChanged;
        }
        if (encoding != 2) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        }
        // Same map and same format means there is nothing to reconfigure.
        if (!mapChanged && this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Active unless the map is the identity over every input channel. On stereo, {0, 1} is
        // inactive, {1, 0} swaps the channels and {0} keeps only the first.
        active = channelCount != outputChannels.length;
        for (int i = 0; i < outputChannels.length; i++) {
            // A map index past the input's last channel could not be read, so the format is
            // refused.
            if (outputChannels[i] >= channelCount) {
                throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
            }
            active |= outputChannels[i] != i;
        }
        return true;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final int getChannelCount() {
        return outputChannels == null ? channelCount : outputChannels.length;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final void queueInput(ByteBuffer input) {
        int position = input.position();
        int limit = input.limit();
        // Input is taken as whole frames. For example, 400 bytes of stereo are 100 frames, so {1,
        // 0} needs 400 output bytes and {0} needs 200.
        int outputSize = (limit - position) / (2 * channelCount) * outputChannels.length * 2;
        prepareBuffer(outputSize);
        for (; position < limit; position += channelCount * 2) {
            for (int channel : outputChannels) {
                // Absolute reads leave the input's position alone until finishInput moves it to
                // the limit.
                buffer.putShort(input.getShort(position + 2 * channel));
            }
        }
        finishInput(input, limit);
    }

    @Override
    public final void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        outputChannels = null;
        active = false;
    }
}
