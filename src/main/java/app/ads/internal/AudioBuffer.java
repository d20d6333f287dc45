package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A stage of the ad player's audio chain: configure with the input format, flush, then queue input
 * and read output; finishProcessing marks the end of the input.
 */
public interface AudioBuffer {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException;

    boolean isActive();

    int getChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer input);

    void finishProcessing();

    ByteBuffer readOutput();

    boolean isEnded();

    void flush();

    void reset();
}
