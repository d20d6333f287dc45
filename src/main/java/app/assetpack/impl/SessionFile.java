package app.assetpack.impl;

import java.util.List;

/**
 * One slice of a session's pack: a zip sent in chunks, with the SHA-256 of the whole slice.
 */
public final class SessionFile {
  public final String sliceId;
  public final String sha256;
  public final long size;
  public final List<ChunkInfo> chunks;

  public SessionFile(String sliceId, String sha256, long size, List<ChunkInfo> chunks) {
    this.sliceId = sliceId;
    this.sha256 = sha256;
    this.size = size;
    this.chunks = chunks;
  }
}
