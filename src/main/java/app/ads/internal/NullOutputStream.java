/*
 * An output stream that drops every byte written, though both array writes still throw on a null
 * array.
 */
package app.ads.internal;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  @Override
  public final void write(byte[] b) {
    if (b == null) throw new NullPointerException();
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    if (b == null) throw new NullPointerException();
  }

  @Override
  public final String toString() {
    return "ByteStreams.nullOutputStream()";
  }

  /** Discards the specified byte. */
  @Override
  public final void write(int b) {}
}
