package app.assetpack.impl;

import java.io.IOException;

/**
 * Receives the parts of a zip slice that are not extracted as files: headers and the data of
 * entries that are not stored.
 */
public interface ExtractionSink {
  void writeHeader(byte[] header, int length) throws IOException;

  void beginEntry(byte[] header) throws IOException;

  void writeAt(long offset, byte[] buffer, int start, int length) throws IOException;
}
