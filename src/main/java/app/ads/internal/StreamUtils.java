/*
 * Reads an InputStream to its end into one byte array. It fills a queue of ever larger chunks,
 * then copies them in order into an array sized to the exact byte count.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class StreamUtils
{
    static {
        new NullOutputStream();
    }
    
    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        // A null stream fails at once, because throw null raises NullPointerException.
        if (inputStream == null) {
            throw null;
        }
        final ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
        // Chunks start at 8192 bytes and double each time one fills (8192, 16384, 32768, and so
        // on), and the running total is capped at 2147483639 bytes.
        int chunkSize = 8192;
        int total = 0;
        while (total < 2147483639) {
            final int min = Math.min(chunkSize, 2147483639 - total);
            final byte[] chunk = new byte[min];
            arrayDeque.add(chunk);
            int offset = 0;
            while (offset < min) {
                final int read = inputStream.read(chunk, offset, min - offset);
                if (read == -1) {
                    // After 10000 bytes, for example, the queue holds a full 8192 chunk and a
                    // 16384 chunk holding 1808 bytes, and concatChunks trims the result to 10000.
                    return concatChunks(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // Double the next chunk, saturating at the int range
            final long doubled = (long) chunkSize << 1;
            if (doubled > 2147483647L) {
                chunkSize = Integer.MAX_VALUE;
                continue;
            }
            if (doubled < -2147483648L) {
                chunkSize = Integer.MIN_VALUE;
                continue;
            }
            chunkSize = (int) doubled;
        }
        // At the cap, one more read tells whether the input really ended; any extra byte means the
        // input cannot fit.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }
    
    /**
     * Takes chunks from the front of the queue and copies min(remaining, chunk length) bytes from
     * each to offset n minus remaining. The queue must hold at least n bytes in order.
     */
    public static byte[] concatChunks(final Queue<byte[]> queue, final int n) {
        final byte[] array = new byte[n];
        int num2;
        for (int i = n; i > 0; i -= num2) {
            final byte[] array2 = queue.remove();
            final int min = Math.min(i, array2.length);
            System.arraycopy(array2, 0, array, n - i, num2 = min);
        }
        return array;
    }
}
