/*
 * Measures how long SonicStreamProcessor's output is for one second of tone at different speed and
 * pitch settings. The helper follows the processor's call order: configure, flush, queue input and
 * read. It then calls finishProcessing, queues an empty buffer to drain what is left, and reads
 * again.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class SonicStreamProcessorTest {

    /** Feeds one second of a 16-bit mono tone at 44100 Hz and returns the frames that come out. */
    private static int process(SonicStreamProcessor processor) throws Exception {
        processor.configure(44100, 1, 2);
        processor.flush();
        // 44100 samples of 2 bytes each make 88200 bytes, one second of mono audio.
        ByteBuffer input = ByteBuffer.allocateDirect(44100 * 2).order(ByteOrder.nativeOrder());
        for (int i = 0; i < 44100; i++) {
            // A 220 Hz sine at amplitude 8000, well inside the 16-bit range.
            input.putShort((short) (8000 * Math.sin(2 * Math.PI * 220 * i / 44100.0)));
        }
        input.flip();
        processor.queueInput(input);
        int bytes = processor.readOutput().remaining();
        processor.finishProcessing();
        // The empty buffer after finishProcessing drains the samples still held, after which the
        // stream counts as ended.
        processor.queueInput(AudioBuffer.EMPTY_BUFFER);
        bytes += processor.readOutput().remaining();
        assertTrue(processor.isEnded());
        // One 16-bit mono frame is 2 bytes.
        return bytes / 2;
    }

    @Test
    public void doubleSpeedHalvesTheAudio() throws Exception {
        SonicStreamProcessor processor = new SonicStreamProcessor();
        processor.speed = 2.0f;
        assertTrue(processor.isActive());
        int frames = process(processor);
        // At speed 2 the 44100 input frames become about 22050; the tolerance of 441 frames is 10
        // ms at 44100 Hz.
        assertEquals(22050, frames, 441);
    }

    @Test
    public void halfSpeedDoublesTheAudio() throws Exception {
        SonicStreamProcessor processor = new SonicStreamProcessor();
        processor.speed = 0.5f;
        int frames = process(processor);
        // At speed 0.5 the output is about 88200 frames, within 882, or 1 percent.
        assertEquals(88200, frames, 882);
    }

    @Test
    public void pitchIsResampledWithoutChangingTheLength() throws Exception {
        SonicStreamProcessor processor = new SonicStreamProcessor();
        processor.speed = 2.0f;
        // Pitch is resampled apart from tempo, so the length still follows the speed of 2.
        processor.pitch = 2.0f;
        int frames = process(processor);
        assertEquals(22050, frames, 441);
    }

    @Test(expected = UnsupportedFormatException.class)
    public void rejectsEncodingsOtherThan16BitPcm() throws Exception {
        // Encoding 3 is not the 16-bit PCM encoding 2 the helper uses, so configure throws.
        new SonicStreamProcessor().configure(44100, 2, 3);
    }
}
