/*
 * Pushback stream over the given input with room to unread one byte, which unbinds the source
 * callback's state from ConnectionHolder when it is closed.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Pushback stream that releases its source's state when closed.
 */
public final class ReleasingPushbackStream extends PushbackInputStream {

  public final BundleCallback source;

  public ReleasingPushbackStream(BundleCallback source, InputStream in) {
    super(in, 1);
    this.source = source;
  }

  @Override public final synchronized void close() throws IOException {
    // The state is unbound before the underlying stream is closed.
    ConnectionHolder.unbind(source.state);
    super.close();
  }

}
