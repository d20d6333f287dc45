package app.ads.internal;

import app.ads.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads an InputStream into the body of a response holder. */
public final class StreamStringConverter implements AsyncFunction {

  public final Callback2 holder;

  public StreamStringConverter(Callback2 holder) {
    this.holder = holder;
  }

  @Override
  public final ListenableFuture apply(Object o) throws IOException {
    Callback2 holder = this.holder;
    InputStream is = (InputStream) o;
    // Reads the whole stream into memory, decodes it as UTF-8 and returns the
    // same holder as an already-completed future.
    holder.body = new String(StreamUtils.readBytes(is), StandardCharsets.UTF_8);
    return Preconditions.immediateFuture(holder);
  }
}
