package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Random-access input that MP4 boxes are read from. */
public interface SeekableInput {
    long getPosition() throws IOException;

    void seek(long position) throws IOException;

    /** Reads into buffer; returns the bytes read, or -1 at the end. */
    int read(ByteBuffer buffer) throws IOException;

    long size() throws IOException;

    /** The bytes [offset, offset + length) as a buffer. */
    ByteBuffer map(long offset, long length) throws IOException;
}
