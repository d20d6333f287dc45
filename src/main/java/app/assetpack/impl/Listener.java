/*
 * Extracts one verified slice. Its chunk files, in chunk order, are read as a single stream and
 * written through an ExtractingOutputStream rooted at the pack version folder. That stream hands
 * headers and the data it does not extract to a SliceSink, which keeps each in a numbered record
 * file under the slice folder's "_records". The slice folder and chunk names come from Notifier,
 * the same layout that transferSlice writes and ModuleStateProvider checks.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;

/**
 * Extracts a verified slice into the pack version's folder: stored zip entries become files, the
 * other parts of the zip are kept beside the chunks, one file per header.
 */
public final class Listener {
  public final AssetStorage storage;

  public Listener(AssetStorage storage) {
    this.storage = storage;
  }

  public final void extractSlice(SessionSnapshot session, SessionFile slice) throws IOException {
    SessionDetails details = session.details;
    File packVersion = storage.getPackVersionDir(details.packName, session.version, details.versionCode);
    packVersion.mkdirs();
    File sliceDir = Notifier.sliceDir(storage, session, slice);
    SliceSink sink = new SliceSink(new File(sliceDir, "_records"));
    // Chunks are chained in the order Notifier.chunkFiles gives, so the zip is read as if the
    // slice were one file.
    InputStream in = new ConcatenatedFileInputStream(Collections.enumeration(Arrays.asList(Notifier.chunkFiles(sliceDir, slice))));
    try {
      ExtractingOutputStream out = new ExtractingOutputStream(packVersion, sink);
      try {
        byte[] buffer = new byte[8192];
        int read;
        // Copies until read returns -1 at end of input; the > 0 test also stops on a zero-length
        // read.
        while ((read = in.read(buffer, 0, buffer.length)) > 0) {
          out.write(buffer, 0, read);
        }
      } finally {
        // The output is closed inside, before the outer finally closes the input and the sink, so
        // the sink is still open while the output stream closes.
        out.close();
      }
    } finally {
      in.close();
      sink.close();
    }
  }

  /** Keeps each header, and the data that follows a header not extracted, in its own file. */
  public static final class SliceSink implements ExtractionSink {
    public final File dir;
    /**
     * Counts records opened so far and names the next file: the third header goes to "_records/2".
     */
    public int records;
    /**
     * The record now being written, or null before the first header and after close.
     */
    public RandomAccessFile current;

    public SliceSink(File dir) {
      this.dir = dir;
      dir.mkdirs();
    }

    /**
     * Closing first means only one record is open at a time; the header is written at offset 0 of
     * the new file.
     */
    private void next(byte[] header, int length) throws IOException {
      close();
      current = new RandomAccessFile(new File(dir, String.valueOf(records++)), "rw");
      current.write(header, 0, length);
    }

    @Override
    public final void writeHeader(byte[] header, int length) throws IOException {
      next(header, length);
    }

    @Override
    public final void beginEntry(byte[] header) throws IOException {
      next(header, header.length);
    }

    @Override
    public final void writeAt(long offset, byte[] buffer, int start, int length) throws IOException {
      // Offsets are from the start of the current record, header included; a record must have been
      // opened by writeHeader or beginEntry first, or current is null.
      current.seek(offset);
      current.write(buffer, start, length);
    }

    /**
     * Safe to call repeatedly, because current is cleared; next also uses it to finish the
     * previous record.
     */
    public final void close() throws IOException {
      if (current != null) {
        current.close();
        current = null;
      }
    }
  }
}
