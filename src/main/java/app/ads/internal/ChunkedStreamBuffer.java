/*
 * Stores a stream of sample bytes in a linked chain of fixed-size chunks taken from an Allocator,
 * while a SampleInfoQueue holds per-sample times, flags and byte offsets. Writers call readFrom or
 * writeTo to append bytes, which advances writeHead, writeOffset and position, then call
 * commitRange to record a sample that ends near the current position. copyOut reads bytes back,
 * and seekTo jumps to a keyframe; both return chunks behind readHead to the Allocator. refCount
 * gates every write: 0 means idle, 1 a write in progress and 2 released, and a release that
 * happens during a write is completed by that write's releaseIfDone.
 */
package app.ads.internal;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChunkedStreamBuffer {

    public final Allocator owner;
    /**
     * Length of every Allocation from the owner, read once; chunk offsets and the chunk count in
     * reset depend on it.
     */
    public final int chunkSize;
    /**
     * Sample metadata; the object itself is also the lock for reads and writes of its shared
     * fields here.
     */
    public final SampleInfoQueue state;
    public final SessionState pool;

    /**
     * Absolute count of bytes appended since the last reset, across all chunks.
     */
    public long position;

    /**
     * Offset inside writeHead's chunk. When it equals chunkSize the chunk counts as full and
     * reserveWrite must allocate, which is why it starts at chunkSize.
     */
    public int writeOffset;

    /**
     * readHead is the oldest chunk still held and writeHead the one being filled; after a reset
     * they are the same empty node.
     */
    public ChunkNode readHead;
    public ChunkNode writeHead;
    public SampleQueue.UpstreamFormatChangedListener listener;
    public final ParsableByteArray ringBuffer = new ParsableByteArray(32);
    /**
     * Write gate: 0 idle, 1 a write holds it, 2 released so writes discard their input.
     */
    public final AtomicInteger refCount = new AtomicInteger();
    public Format pendingRequest;

    public ChunkedStreamBuffer(Allocator owner) {
        this.owner = owner;
        this.chunkSize = owner.getIndividualAllocationLength();
        this.state = new SampleInfoQueue();
        this.pool = new SessionState();
        this.writeOffset = this.chunkSize;
        this.writeHead = this.readHead = new ChunkNode(0, this.writeOffset);
    }

    /**
     * Clears the sample queue and returns every allocated chunk. With chunkSize 100, readHead at 0
     * and an initialized writeHead at 200, count is 200/100 + 1 = 3. Chunks are collected during
     * the walk and released afterwards. A fresh node at 0 then replaces both heads, and
     * writeOffset is set to full so the next write allocates.
     */
    public final void reset() {
        SampleInfoQueue state = this.state;
        state.absoluteReadIndex = 0;
        state.relativeReadIndex = 0;
        state.relativeWriteIndex = 0;
        state.queueSize = 0;
        state.needKeyframe = true;
        ChunkNode node = this.readHead;
        if (node.initialized) {
            int trailing = this.writeHead.initialized ? 1 : 0;
            int count = (int) (this.writeHead.startPosition - node.startPosition) / this.chunkSize + trailing;
            Allocation[] buffers = new Allocation[count];
            for (int i = 0; i < count; i++) {
                buffers[i] = node.chunk;
                node = node.clear();
            }
            for (Allocation buffer : buffers) this.owner.release(buffer);
        }

        this.writeHead = this.readHead = new ChunkNode(0, this.chunkSize);
        position = 0L;
        writeOffset = chunkSize;
        owner.trim();
    }


    /**
     * A null format marks parameters as required, so getPendingRequest reports null, and it never
     * notifies. A format equal to the stored one only clears that flag.
     */
    public final void setPendingRequest(Format request) {
        if (request == null) {
            request = null;
        }
        SampleInfoQueue state = this.state;
        boolean changed;
        synchronized (state) {
            if (request == null) {
                state.parametersRequired = true;
                changed = false;
            } else {
                state.parametersRequired = false;
                if (!Util.areEqual(request, state.parameters)) {
                    state.parameters = request;
                    changed = true;
                } else {
                    changed = false;
                }
            }
        }
        // Notifies outside the lock and only on a real change.
        SampleQueue.UpstreamFormatChangedListener listener = this.listener;
        if (listener != null && changed) {
            listener.onUpstreamFormatChanged(request);
        }
    }

    public final Format getPendingRequest() {
        SampleInfoQueue state = this.state;
        Format parameters;
        synchronized (state) {
            parameters = state.parametersRequired ? null : state.parameters;
        }
        return parameters;
    }

    /**
     * Largest sample time seen, whether queued or discarded; both values are Long.MIN_VALUE after
     * setActive until samples arrive.
     */
    public final long getMaxPosition() {
        SampleInfoQueue state = this.state;
        long max;
        synchronized (state) {
            max = Math.max(state.largestDiscardedTimeUs, state.largestQueuedTimeUs);
        }
        return max;
    }

    /**
     * If the gate can't be taken, the bytes were discarded, so only the largest queued time is
     * raised. Otherwise the sample offset is the write position minus both sizes: position 1000,
     * cipherSize 200 and clearHeaderSize 50 give 750.
     */
    public final void commitRange(long endOffset, int type, int cipherSize, int clearHeaderSize, ByteArrayKey cryptoInfo) {
        if (!tryAcquire()) {
            SampleInfoQueue state = this.state;
            synchronized (state) {
                state.largestQueuedTimeUs = Math.max(state.largestQueuedTimeUs, endOffset);
            }
            return;
        }
        try {
            long streamOffset = position - cipherSize - clearHeaderSize;
            state.commitSample(endOffset, type, streamOffset, cipherSize, cryptoInfo);
        } finally {
            releaseIfDone();
        }
    }

    /**
     * Moves the read index to the last keyframe at or before timeUs, then drops chunks before that
     * sample's byte offset. Returns false if the queue is empty, timeUs precedes the current
     * sample, timeUs passes the largest queued time without append, or no keyframe is in range.
     * Example: times 0, 10, 20, 30 with keyframes at 0 and 20 and timeUs 25 scan indices 0 to 2,
     * so the read index advances by 2.
     */
    public final boolean seekTo(long timeUs, boolean append) {
        SampleInfoQueue state = this.state;
        long rbId = -1L;
        synchronized (state) {
            if (state.hasNext() && timeUs >= state.timesUs[state.relativeReadIndex]
                    && (timeUs <= state.largestQueuedTimeUs || append)) {
                int index = state.relativeReadIndex;
                int keyframeDistance = -1;
                int distance = 0;
                // Walks the circular arrays, wrapping at capacity, and stops at the write index or
                // at the first sample later than timeUs.
                while (index != state.relativeWriteIndex && state.timesUs[index] <= timeUs) {
                    // Remember the last keyframe at or before the requested time.
                    if ((state.flags[index] & 1) != 0) {
                        keyframeDistance = distance;
                    }
                    index++;
                    index %= state.capacity;
                    distance++;
                }
                if (keyframeDistance != -1) {
                    int readIndex = state.relativeReadIndex = (state.relativeReadIndex + keyframeDistance) % state.capacity;
                    state.absoluteReadIndex += keyframeDistance;
                    state.queueSize -= keyframeDistance;
                    rbId = state.offsets[readIndex];
                }
            }
        }
        // rbId stays -1 only when no keyframe was chosen.
        if (rbId == -1L) {
            return false;
        }
        releaseBefore(rbId);
        return true;
    }

    /**
     * Reads at most the free space of the current chunk, so the caller may get fewer than size
     * bytes. If the gate is closed, the bytes are skipped in input instead; end of input raises
     * EOFException either way.
     */
    public final int readFrom(ExtractorInput input, int size) throws IOException, InterruptedException {
        if (!tryAcquire()) {
            int skipped = input.skip(size);
            if (skipped == -1) {
                throw new EOFException();
            }
            return skipped;
        }

        int read;

        try {
            int pendingBytes = reserveWrite(size);
            byte[] data = writeHead.chunk.data;
            int bufferOffset = writeOffset + 0;

            // input.read takes peeked bytes first and reads the source only when none were taken.
            read = input.read(data, bufferOffset, pendingBytes);
            if (read == -1) {
                throw new EOFException();
            }

            writeOffset += read;
            position += read;
        } finally {
            releaseIfDone();
        }

        return read;
    }

    public final void setActive(boolean active) {
        // true opens the gate and false closes it; in both cases all buffered data and queued
        // samples are dropped.
        int previousState = refCount.getAndSet(active ? 0 : 2);
        reset();

        SampleInfoQueue state = this.state;
        state.largestDiscardedTimeUs = Long.MIN_VALUE;
        state.largestQueuedTimeUs = Long.MIN_VALUE;

        // pendingRequest is cleared only when the buffer was already released before this call.
        if (previousState == 2) {
            pendingRequest = null;
        }
    }

    /**
     * Copies all size bytes, spanning chunks as needed. With chunkSize 100, writeOffset 90 and
     * size 30, 10 bytes finish the current chunk and 20 go into a new one. A closed gate just
     * moves input past the bytes.
     */
    public final void writeTo(ParsableByteArray input, int size) {
        if (!tryAcquire()) {
            input.setPosition(input.getPosition() + size);
            return;
        }
        for (int pendingBytes = size; pendingBytes > 0; ) {
            int bytesToWrite = reserveWrite(pendingBytes);
            input.readBytes(writeHead.chunk.data, writeOffset + 0, bytesToWrite);
            writeOffset += bytesToWrite;
            position += bytesToWrite;
            pendingBytes -= bytesToWrite;
        }
        releaseIfDone();
    }

    /**
     * Succeeds only from idle, so it fails both while another write holds the gate and after
     * release.
     */
    public final boolean tryAcquire() {
        return refCount.compareAndSet(0, 1);
    }

    /**
     * An idle buffer is reset at once, a buffer in the middle of a write is reset later by that
     * write's releaseIfDone, and one already released is left as it is.
     */
    public final void release() {
        if (refCount.getAndSet(2) == 0) {
            reset();
        }
    }

    /**
     * Returns the gate from 1 to idle. If the gate is no longer 1, for example because release ran
     * during the write, the deferred reset happens here.
     */
    public final void releaseIfDone() {
        if (!refCount.compareAndSet(1, 0)) {
            reset();
        }
    }

    /**
     * Returns how many of pendingBytes fit in the current chunk, first moving to a new chunk if
     * the current one is full. A writeHead that was never initialized receives the allocation
     * itself; otherwise the head moves to its next node, and a new empty node is linked after it.
     * Example: chunkSize 100, writeOffset 90 and pendingBytes 30 return 10.
     */
    public final int reserveWrite(int pendingBytes) {
        if (writeOffset == chunkSize) {
            writeOffset = 0;
            if (writeHead.initialized) {
                writeHead = writeHead.next;
            }

            ChunkNode newWriteHead = writeHead;
            Allocation chunk = this.owner.allocate();

            ChunkNode blob = new ChunkNode(writeHead.endPosition, chunkSize);
            newWriteHead.chunk = chunk;
            newWriteHead.next = blob;
            newWriteHead.initialized = true;
        }

        return Math.min(pendingBytes, chunkSize - writeOffset);
    }

    /**
     * requestedPosition must lie inside the held data. Chunks before it are released first, and
     * each chunk read to its end goes back to the allocator. Example: chunkSize 100, position 90
     * and 30 bytes take 10 from offset 90, release that chunk, then take 20 from the next.
     */
    public final void copyOut(long requestedPosition, byte[] data, int bytesToCopy) {
        releaseBefore(requestedPosition);
        for (int copiedBytes = 0; copiedBytes < bytesToCopy; ) {
            int copiedInChunk = (int) (requestedPosition - readHead.startPosition);
            int bytesToCopyFromChunk = Math.min(bytesToCopy - copiedBytes, chunkSize - copiedInChunk);
            Allocation chunk = readHead.chunk;
            System.arraycopy(chunk.data, copiedInChunk + 0, data, copiedBytes, bytesToCopyFromChunk);
            requestedPosition += bytesToCopyFromChunk;
            copiedBytes += bytesToCopyFromChunk;
            if (requestedPosition == readHead.endPosition) {
                owner.release(chunk);
                readHead = readHead.clear();
            }
        }
    }

    /**
     * Releases each leading chunk that ends at or before requestedPosition.
     */
    public final void releaseBefore(long requestedPosition) {
        while (requestedPosition >= readHead.endPosition) {
            owner.release(readHead.chunk);
            readHead = readHead.clear();
        }
    }
}
