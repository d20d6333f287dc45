/*
 * Reads an MP4 stream's duration in milliseconds from the bytes buffered so far and caches the
 * first positive result.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class VideoDurationReader {
    public long cachedDuration;

    public final long getDurationMillis(ByteBuffer byteBuffer) {
        long cachedDuration = this.cachedDuration;
        // Only positive durations are cached, so a result of 0 from a failed parse leads to a
        // fresh attempt on the next call.
        if (cachedDuration > 0L) {
            return cachedDuration;
        }
        try {
            // The duplicate shares the buffer's bytes but has its own position and limit. Flipping
            // it exposes the bytes written so far without moving the caller's buffer.
            ByteBuffer copy = byteBuffer.duplicate();
            ((Buffer) copy).flip();
            BufferSource bufferSource = new BufferSource(copy);
            Iterator<AtomParser> iterator = new BoxParser(bufferSource, ConstantHolder.INSTANCE).parse().iterator();
            MediaHeader mediaHeader = null;
            AbstractAtomParser container = null;
            while (iterator.hasNext()) {
                AtomParser next = iterator.next();
                if (next instanceof MoovAtomParser) {
                    container = (MoovAtomParser) next;
                    break;
                }
            }
            // a missing container or header fails with an exception and yields 0
            for (AtomParser child : container.children()) {
                if (child instanceof MediaHeader) {
                    mediaHeader = (MediaHeader) child;
                    break;
                }
            }
            // Converts media timescale units to milliseconds. For example, a duration of 90000 at
            // a timescale of 600 gives 90000 * 1000 / 600 = 150000 ms.
            return this.cachedDuration = mediaHeader.duration * 1000L / mediaHeader.timescale;
        } catch (RuntimeException | IOException ex) {
            return 0L;
        }
    }
}
