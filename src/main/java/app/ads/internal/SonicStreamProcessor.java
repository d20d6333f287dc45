/*
 * Changes the speed and pitch of 16-bit samples, handled as shorts, through a SonicStream.
 * configure records the sample rate and channel count. flush builds a new stream from them and the
 * current speed and pitch. queueInput feeds frames in and copies ready frames into a reusable
 * direct buffer, which readOutput hands over once. finishProcessing pads the tail with silence and
 * marks the input ended. flush must run after configure and before queueInput or finishProcessing,
 * because both use the stream.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicStreamProcessor implements AudioBuffer {
    /**
     * Speed and pitch reach the stream only in flush, so a change takes effect at the next flush.
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;
    /**
     * A value of -1 means not configured. configure sets these fields and reset restores -1.
     */
    public int channelCount = -1;
    public int sampleRate = -1;
    /**
     * Byte counts of input consumed and output produced since the last flush or reset.
     */
    public long inputBytes = 0;
    public long outputBytes = 0;
    public boolean inputEnded = false;
    public SonicStream stream = null;
    /**
     * byteBuffer is the reusable output storage and shortBuffer is its 16-bit view. outputBuffer
     * is what readOutput returns next, or EMPTY_BUFFER.
     */
    public ByteBuffer byteBuffer;
    public ByteBuffer outputBuffer;
    public ShortBuffer shortBuffer;

    public SonicStreamProcessor() {
        // Starts from the shared empty buffer, so no storage is allocated until output appears.
        ByteBuffer byteBuffer = AudioBuffer.EMPTY_BUFFER;
        this.byteBuffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = AudioBuffer.EMPTY_BUFFER;
    }

    @Override
    public final void reset() {
        this.channelCount = -1;
        this.sampleRate = -1;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
        this.stream = null;
        ByteBuffer byteBuffer = AudioBuffer.EMPTY_BUFFER;
        this.byteBuffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = AudioBuffer.EMPTY_BUFFER;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        // Empty input skips the feeding step but still drains any frames the stream has ready.
        if (byteBuffer.hasRemaining()) {
            ShortBuffer asShortBuffer = byteBuffer.asShortBuffer();
            // The byte count is taken from the byte buffer before the short view is read, because
            // the short view keeps its own position. The byte buffer's position is advanced by
            // hand below.
            int remaining = byteBuffer.remaining();
            this.inputBytes += remaining;
            SonicStream sonicStream = this.stream;
            if (sonicStream == null) {
                throw new NullPointerException();
            }
            int remainingShorts = asShortBuffer.remaining();
            int channels = sonicStream.channels;
            // Only whole frames are counted. For example, 1000 bytes of stereo input is 500
            // shorts, which is 250 frames.
            int frameCount = remainingShorts / channels;
            sonicStream.ensureCapacity(frameCount);
            // The length (channels * frameCount << 1) / 2 equals channels * frameCount shorts,
            // written after the frames already queued.
            asShortBuffer.get(sonicStream.inputSamples, sonicStream.inputFrames * sonicStream.channels, (channels * frameCount << 1) / 2);
            sonicStream.inputFrames += frameCount;
            sonicStream.process();
            ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
        }
        // Output size in bytes at two bytes per sample. For example, 300 ready stereo frames give
        // 1200 bytes.
        int outputSize = this.stream.availableFrames * this.channelCount * 2;
        if (outputSize > 0) {
            // The storage is replaced by a larger direct buffer in native order only when it is
            // too small. Otherwise it is cleared and reused, which overwrites any output
            // readOutput has not yet taken.
            if (this.byteBuffer.capacity() < outputSize) {
                ByteBuffer order = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                this.byteBuffer = order;
                this.shortBuffer = order.asShortBuffer();
            } else {
                ((Buffer) this.byteBuffer).clear();
                ((Buffer) this.shortBuffer).clear();
            }
            SonicStream outputStream = this.stream;
            ShortBuffer shortBuffer = this.shortBuffer;
            if (outputStream == null) {
                throw new NullPointerException();
            }
            // Copies only the frames that fit, then shifts the remaining output samples to the
            // start of the array.
            int min = Math.min(shortBuffer.remaining() / outputStream.channels, outputStream.availableFrames);
            shortBuffer.put(outputStream.outputSamples, 0, outputStream.channels * min);
            outputStream.availableFrames -= min;
            System.arraycopy(outputStream.outputSamples, min * outputStream.channels, outputStream.outputSamples, 0, outputStream.availableFrames * outputStream.channels);
            this.outputBytes += outputSize;
            ((Buffer) this.byteBuffer).limit(outputSize);
            this.outputBuffer = this.byteBuffer;
        }
    }

    @Override
    public final void flush() {
        // Building a new stream discards all buffered samples. It uses the sampleRate and
        // channelCount set by configure.
        SonicStream sonicStream = new SonicStream(this.sampleRate, this.channelCount);
        this.stream = sonicStream;
        sonicStream.speed = this.speed;
        sonicStream.pitch = this.pitch;
        this.outputBuffer = AudioBuffer.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final boolean isActive() {
        // The processor is active when speed or pitch differs from 1 by at least 0.01. For
        // example, speed 1.005 with pitch 1 is inactive.
        return Math.abs(this.speed - 1.0f) >= 0.01f || Math.abs(this.pitch - 1.0f) >= 0.01f;
    }

    @Override
    public final boolean isEnded() {
        SonicStream sonicStream;
        // Ended only after finishProcessing, and only once every ready frame has been drained or
        // no stream exists.
        return this.inputEnded && ((sonicStream = this.stream) == null || sonicStream.availableFrames == 0);
    }

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnsupportedFormatException {
        // Any encoding other than 2 is rejected.
        if (encoding != 2) {
            throw new UnsupportedFormatException(sampleRate, channelCount, encoding);
        }
        // Returns false when the format is unchanged and true when new values were stored. A flush
        // is still needed before the new values reach the stream.
        if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        return true;
    }

    @Override
    public final int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final ByteBuffer readOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Output is handed out once. A second call with no new output returns EMPTY_BUFFER.
        this.outputBuffer = AudioBuffer.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void finishProcessing() {
        int paddingFrames;
        SonicStream sonicStream = this.stream;
        int inputFrames = sonicStream.inputFrames;
        float streamSpeed = sonicStream.speed;
        float streamPitch = sonicStream.pitch;
        // Expected frames are the ready ones plus the queued input scaled by speed and pitch,
        // rounded. For example, 1000 input frames at speed 2 and pitch 1, with no carry, add 500.
        int expectedFrames = sonicStream.availableFrames + ((int) ((((inputFrames / (streamSpeed / streamPitch)) + sonicStream.carryFrames) / streamPitch) + 0.5f));
        // Room for two pitch periods of zeros is reserved after the queued input before the zeros
        // are written.
        sonicStream.ensureCapacity((sonicStream.pitchPeriod * 2) + inputFrames);
        // Pads the input with silence so the remaining samples get processed.
        for (int i = 0; true; i++) {
            paddingFrames = sonicStream.pitchPeriod * 2;
            int channels = sonicStream.channels;
            if (i >= paddingFrames * channels) {
                break;
            }
            sonicStream.inputSamples[(channels * inputFrames) + i] = 0;
        }
        // The padding frames are counted as input so that process() consumes them.
        sonicStream.inputFrames = paddingFrames + sonicStream.inputFrames;
        sonicStream.process();
        // Output produced from the silence is capped so that no more than the expected number of
        // frames is kept.
        if (sonicStream.availableFrames > expectedFrames) {
            sonicStream.availableFrames = expectedFrames;
        }
        // The input, pending and carry counts are cleared so that nothing is left to process.
        sonicStream.inputFrames = 0;
        sonicStream.pendingFrames = 0;
        sonicStream.carryFrames = 0;
        this.inputEnded = true;
    }
}
