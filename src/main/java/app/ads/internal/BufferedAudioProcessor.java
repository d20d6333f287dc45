package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Shared body of the audio processors that write each input into one reused output buffer
 * (ChannelMappingProcessor, PcmBufferConverter): the buffer handling, end of input and flush.
 */
public abstract class BufferedAudioProcessor implements AudioBuffer {
    public boolean inputEnded;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;

    /** Makes buffer ready to take outputSize bytes: a larger new one, or the old one cleared. */
    protected final void prepareBuffer(int outputSize) {
        if (buffer.capacity() < outputSize) {
            buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
    }

    /** Marks the input read up to limit and hands out what was written to buffer. */
    protected final void finishInput(ByteBuffer input, int limit) {
        input.position(limit);
        buffer.flip();
        outputBuffer = buffer;
    }

    @Override
    public final void finishProcessing() {
        inputEnded = true;
    }

    @Override
    public final ByteBuffer readOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    @Override
    public final boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
    }
}
