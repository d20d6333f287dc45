/*
 * Reads a zip archive from a stream one local entry at a time. nextEntry drains what is left of
 * the current entry, then feeds the fixed and variable header bytes to ZipEntryReader, whose build
 * yields the entry record. After that, read returns only that entry's data, bounded by
 * remainingBytes.
 */
package app.assetpack.impl;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {
    /**
     * Header scratch space that starts at 4096 bytes and only grows, by doubling.
     */
    public byte[] buffer;
    public boolean endOfData;
    public boolean foundCentralDirectory;
    public final ZipEntryReader headerReader;
    public long remainingBytes;

    public ZipEntryInputStream(InputStream input) {
        super(input);
        this.headerReader = new ZipEntryReader();
        this.buffer = new byte[4096];
        this.endOfData = false;
        this.foundCentralDirectory = false;
    }

    public final int readFromStream(byte[] buffer, int offset, int count) throws IOException {
        // Maps -1 from the underlying stream to 0, so end of input shows up as a short count in
        // fillBuffer.
        return Math.max(0, super.read(buffer, offset, count));
    }

    public final ZipEntryRecord nextEntry() throws IOException {
        // Draining through read leaves remainingBytes at zero or sets endOfData, so the next
        // header read starts after this entry's data.
        if (this.remainingBytes > 0) {
            // skip what is left of the current entry
            byte[] buf;
            do {
                buf = this.buffer;
            } while (read(buf, 0, buf.length) != -1);
        }
        boolean ended = this.endOfData;
        if (!ended && !this.foundCentralDirectory) {
            // 30 bytes: fixed part of a zip local file header
            if (!fillBuffer(30)) {
                this.endOfData = true;
                return this.headerReader.build();
            }
            ZipEntryRecord build = this.headerReader.build();
            if (build.isEndOfArchive) {
                this.foundCentralDirectory = true;
                return build;
            }
            // A size of 4294967295 goes to the AssetPackException below instead of being read.
            if (build.size != 4294967295L) {
                // The 30 fixed bytes are already consumed, so e.g. entryLength 76 leaves 46 header
                // bytes still to read.
                int extraLength = this.headerReader.entryLength - 30;
                long needed = extraLength;
                int length = this.buffer.length;
                // Doubles until large enough, e.g. 4096 grows to 8192, then 16384 for a 10000-byte
                // remainder.
                if (needed > length) {
                    int newLength = length;
                    do {
                        newLength += newLength;
                    } while (newLength < needed);
                    this.buffer = Arrays.copyOf(this.buffer, newLength);
                }
                if (!fillBuffer(extraLength)) {
                    this.endOfData = true;
                    return this.headerReader.build();
                }
                ZipEntryRecord build2 = this.headerReader.build();
                this.remainingBytes = build2.size;
                return build2;
            }
            throw new AssetPackException("Files bigger than 4GiB are not supported.");
        }
        // Returned after the archive end or a short read, with null and -1 fields and both flags
        // false.
        return new ZipEntryRecord(null, -1L, -1, false, false, null);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        // Capping at remainingBytes keeps reads from crossing into the next entry's header.
        if (this.remainingBytes > 0 && !this.endOfData) {
            int readMax = Math.max(0, super.read(b, off, (int) Math.min(this.remainingBytes, len)));
            this.remainingBytes -= readMax;
            // Zero bytes means the stream ended early; 0 is returned once, then every later read
            // gives -1.
            if (readMax == 0) {
                this.endOfData = true;
                return 0;
            }
            return readMax;
        }
        return -1;
    }

    public final boolean fillBuffer(int size) throws IOException {
        int readMax = readFromStream(this.buffer, 0, size);
        // On a short read it retries once for the shortfall, e.g. size 30 with 12 read asks for 18
        // more at offset 12; if that also falls short, only the first 12 bytes reach the reader.
        if (readMax == size) {
            this.headerReader.readHeader(this.buffer, 0, size);
            return true;
        }
        int remaining = size - readMax;
        if (readFromStream(this.buffer, readMax, remaining) != remaining) {
            this.headerReader.readHeader(this.buffer, 0, readMax);
            return false;
        }
        this.headerReader.readHeader(this.buffer, 0, size);
        return true;
    }
}
