/*
 * Receives zip bytes in chunks of any size and splits them by entry, using ZipEntryReader to parse
 * each local header. Stored file entries are streamed into files under outputDir. The headers and
 * data of every other entry go to the sink, at offsets counted from that entry's start. Once the
 * end-of-archive record is seen, endRecordOffset becomes nonzero and every later byte is forwarded
 * to the sink, so header parsing never resumes.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Parses a zip stream: stored file entries are written to files under the output
 * directory, all other data is forwarded to the sink.
 */
public final class ExtractingOutputStream extends OutputStream {
    public final File outputDir;
    public final ExtractionSink sink;
    public FileOutputStream entryStream;
    /**
     * Counts the bytes of the current entry's data still to come. Header parsing starts again only
     * when this and endRecordOffset are both 0.
     */
    public long remaining;
    public long endRecordOffset;
    public final ZipEntryReader reader = new ZipEntryReader();
    public ZipEntryRecord entry;

    public ExtractingOutputStream(File outputDir, ExtractionSink sink) {
        this.outputDir = outputDir;
        this.sink = sink;
    }

    private File resolveEntryFile(String name) throws IOException {
        File file = new File(this.outputDir, name);
        String base = this.outputDir.getCanonicalPath();
        // The trailing separator stops a sibling such as /out/dirX from passing the check for
        // /out/dir. A name such as ../x resolves outside the directory and throws.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the output directory: " + name);
        }
        return file;
    }

    @Override
    public final void write(int b) throws IOException {
        write(new byte[]{(byte) b});
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        ZipEntryRecord zipEntryRecord;
        int min;
        while (length > 0) {
            if (this.remaining == 0 && this.endRecordOffset == 0) {
                // readHeader returns how many bytes of the buffer it took, or -1. On -1 this call
                // returns with the rest of the buffer unhandled.
                int readHeader = this.reader.readHeader(buffer, offset, length);
                if (readHeader == -1) {
                    return;
                }
                offset += readHeader;
                length -= readHeader;
                this.entry = this.reader.build();
                if (this.entry.isEndOfArchive) {
                    this.remaining = 0L;
                    this.sink.writeHeader(this.entry.headerBytes, this.entry.headerBytes.length);
                    this.endRecordOffset = this.entry.headerBytes.length;
                } else if (this.entry.isStored() && !this.entry.isDirectory()) {
                    this.sink.beginEntry(this.entry.headerBytes);
                    File file = resolveEntryFile(this.entry.name);
                    file.getParentFile().mkdirs();
                    this.remaining = this.entry.size;
                    this.entryStream = new FileOutputStream(file);
                } else {
                    this.sink.writeHeader(this.entry.headerBytes, this.entry.headerBytes.length);
                    this.remaining = this.entry.size;
                }
            }
            if (!this.entry.isDirectory()) {
                zipEntryRecord = this.entry;
                if (zipEntryRecord.isEndOfArchive) {
                    min = length;
                    this.sink.writeAt(this.endRecordOffset, buffer, offset, min);
                    this.endRecordOffset += min;
                } else if (zipEntryRecord.isStored()) {
                    // For example, with length 500 and remaining 120, 120 bytes go to the file and
                    // the file is closed. The other 380 bytes loop back and are parsed as the next
                    // header.
                    min = (int) Math.min(length, this.remaining);
                    this.entryStream.write(buffer, offset, min);
                    this.remaining -= min;
                    if (this.remaining == 0) {
                        this.entryStream.close();
                    }
                } else {
                    min = (int) Math.min(length, this.remaining);
                    // The offset is counted from the entry's start. With size 100 and a 30-byte
                    // header, the first data byte lands at 30, and after 40 bytes the next byte
                    // lands at 70.
                    this.sink.writeAt((this.entry.size + this.entry.headerBytes.length) - this.remaining, buffer, offset, min);
                    this.remaining -= min;
                }
            } else {
                continue;
            }
            offset += min;
            length -= min;
        }
    }

    @Override
    public void close() throws IOException {
        if (this.entryStream != null) {
            this.entryStream.close();
        }
    }
}
