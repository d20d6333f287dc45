package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Base for entries whose content is memory-mapped on demand and then parsed from the mapped
 * buffer.
 */
public abstract class MappedDataSource implements AtomParser {

  public static TagLoggerFactory logger =
      TagLoggerFactory.create(MappedDataSource.class);

  public long dataLength = -1L;
  public long sourceOffset;

  public ByteBuffer buffer;
  public SeekableInput reader;

  public boolean mapped, dirty;
  public String name;

  public MappedDataSource(String name) {
    this.name = name;
    // mapped starts true so ensureMapped does nothing until parse(reader, ...) has recorded the offset and
    // length.
    mapped = true;
    dirty = true;
  }

  @Override
  public final String getAtomType() {
    return name;
  }

  /** {@inheritDoc} */
  @Override
  public final void parse(
      SeekableInput reader, ByteBuffer initializationBuffer,
      long defaultTimescale, AtomContext IDs)
      throws IOException {
    // The content is skipped in the reader and then mapped and parsed at once by parse().
    sourceOffset = reader.getPosition();
    initializationBuffer.remaining();
    this.dataLength = defaultTimescale;
    this.reader = reader;
    // Skip over the content; it is mapped later.
    reader.seek(reader.getPosition() + defaultTimescale);
    mapped = false;
    dirty = false;
    parse();
  }

  public abstract void parseBuffer(ByteBuffer data);

  public final synchronized void ensureMapped() {
    if (!mapped) {
      try {

        logger.log("mem mapping " + name);
        buffer = reader.map(sourceOffset, dataLength);
      } catch (IOException e) {
        // IOException is rethrown unchecked because callers of ensureMapped declare no
        // IOException.
        throw new RuntimeException(e);
      }
      mapped = true;
    }
  }

  @Override
  public final void visit(AtomState context) {
    
  }

  public final synchronized void parse() {
    ensureMapped();
    logger.log("parsing details of " + name);

    if (buffer != null) {
      ByteBuffer data = this.buffer;
      dirty = true;
      ((Buffer) data).rewind();
      parseBuffer(data);
      if (data.remaining() > 0) {
        data.slice();
      }
      // buffer is cleared while mapped stays true, so a later parse() neither remaps nor parses
      // again.
      buffer = null;
    }
  }
}
