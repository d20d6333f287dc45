package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A pool of byte buffers to reuse: get hands out the smallest pooled buffer of at least the asked
 * length (or a new one), release takes a buffer back; the pool keeps at most sizeLimit bytes and
 * drops the least recently released buffers past that.
 */
public final class ByteArrayPool {
    public final List<byte[]> buffersByLastUse = new LinkedList<>();
    public final List<byte[]> buffersBySize = new ArrayList<>(64);
    public final int sizeLimit;
    public int currentSize;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public final synchronized byte[] get(int length) {
        for (int i = 0; i < buffersBySize.size(); i++) {
            byte[] buffer = buffersBySize.get(i);
            if (buffer.length >= length) {
                currentSize -= buffer.length;
                buffersBySize.remove(i);
                buffersByLastUse.remove(buffer);
                return buffer;
            }
        }
        return new byte[length];
    }

    public final synchronized void release(byte[] buffer) {
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        buffersByLastUse.add(buffer);
        int position = Collections.binarySearch(buffersBySize, buffer, (a, b) -> a.length - b.length);
        buffersBySize.add(position < 0 ? -position - 1 : position, buffer);
        currentSize += buffer.length;
        while (currentSize > sizeLimit) {
            byte[] oldest = buffersByLastUse.remove(0);
            buffersBySize.remove(oldest);
            currentSize -= oldest.length;
        }
    }
}
