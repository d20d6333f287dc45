/*
 * Copies an input stream into a ParcelFileDescriptor on whatever thread runs it. Both ends are
 * closed when run returns, and I/O errors are swallowed.
 */
package app.ads.internal;

import com.google.android.gms.common.util.IOUtils;

import android.os.ParcelFileDescriptor;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes data from an {@code InputStream} to a {@code ParcelFileDescriptor}. */
public final class PipeWriter implements Runnable {
  public final InputStream source;
  public final ParcelFileDescriptor destination;

  public PipeWriter(InputStream source, ParcelFileDescriptor destination) {
    this.source = source;
    this.destination = destination;
  }

  @Override
  public final void run() {
    InputStream source = this.source;
    ParcelFileDescriptor destination = this.destination;
    // Closing the AutoCloseOutputStream also closes the descriptor, so the reading side sees end
    // of stream.
    try (InputStream input = source;
        OutputStream os = new ParcelFileDescriptor.AutoCloseOutputStream(destination)) {
      // Uses a 1024-byte buffer; false leaves closing to the try block.
      IOUtils.copyStream(input, os, false, 1024);
    } catch (IOException e) {
      /* ignore */
    }
  }
}
