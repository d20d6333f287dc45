/*
 * Presents a sequence of files as one InputStream. The constructor opens the first file. Whenever
 * the open file reports its end, advance closes it and opens the next file from the enumeration.
 * Once the enumeration is exhausted current is null, and both read methods report that as -1.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

// Reads the given files one after another as a single stream.
public final class ConcatenatedFileInputStream extends InputStream {
    public final Enumeration<File> files;
    public InputStream current;

    /**
     * Because the first file is opened here, a missing first file makes construction fail with the
     * FileInputStream exception.
     */
    public ConcatenatedFileInputStream(Enumeration<File> enumeration) throws IOException {
        this.files = enumeration;
        advance();
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
            this.current = null;
        }
    }
    /**
     * The previous file is closed before the next one is opened, so at most one file handle is
     * open at a time.
     */
    public final void advance() throws IOException {
        InputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
        }
        this.current = this.files.hasMoreElements() ? new FileInputStream(this.files.nextElement()) : null;
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            InputStream fileInputStream = this.current;
            if (fileInputStream == null) {
                return -1;
            }
            int read = fileInputStream.read();
            if (read != -1) {
                return read;
            }
            advance();
        }
    }

    /**
     * A single call never fills the buffer across a file boundary. For example, with files of 3
     * and 5 bytes, a request for 10 bytes returns 3. The next call gets -1 from the first file,
     * moves to the second and returns 5.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.current == null) {
            return -1;
        }
        if (buffer != null) {
            if (offset < 0 || length < 0 || length > buffer.length - offset) {
                throw new IndexOutOfBoundsException();
            } else if (length == 0) {
                return 0;
            } else {
                while (true) {
                    int read = this.current.read(buffer, offset, length);
                    if (read > 0) {
                        return read;
                    }
                    advance();
                    if (this.current == null) {
                        return -1;
                    }
                }
            }
        }
        throw null;
    }
}
