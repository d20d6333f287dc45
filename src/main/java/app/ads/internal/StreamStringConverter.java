package app.ads.internal;

import app.ads.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;

/** Reads an InputStream into the body of a response holder. */
public final class StreamStringConverter implements AsyncFunction {

  public final ResponseHolder holder;

  public StreamStringConverter(ResponseHolder holder) {
    this.holder = holder;
  }

  @Override
  public final ListenableFuture apply(Object o) throws IOException {
    ResponseHolder holder = this.holder;
    InputStream is = (InputStream) o;
    // Reads the whole stream into memory, decodes it with TextCharsets.DEFAULT and returns the
    // same holder as an already-completed future.
    holder.body = new String(StreamUtils.readBytes(is), TextCharsets.DEFAULT);
    return Preconditions.immediateFuture(holder);
  }
}
