/*
 * Checks a transferred slice before it is extracted. Every chunk file in the slice folder must
 * exist, their summed lengths must equal the recorded size, and the SHA-256 over all chunks in
 * chunk order must equal the recorded digest. Any failure throws an AssetPackException that
 * carries the session id.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Verifies a transferred slice: every chunk is there, and the chunks together have the slice's
 * size and SHA-256.
 */
public final class ModuleStateProvider {
  public final AssetStorage storage;

  public ModuleStateProvider(AssetStorage storage) {
    this.storage = storage;
  }

  public final void verifySlice(SessionSnapshot session, SessionFile slice) throws IOException {
    File[] chunks = Notifier.chunkFiles(Notifier.sliceDir(storage, session, slice), slice);
    long size = 0;
    for (File chunk : chunks) {
      // Missing chunks are reported first, so the size check only ever sums files that exist.
      if (!chunk.isFile()) {
        throw new AssetPackException(String.format("Missing chunk %s of slice %s of pack %s.", chunk.getName(), slice.sliceId, session.details.packName), session.sessionId);
      }
      size += chunk.length();
    }
    // For example, chunks of 4096 and 1000 bytes pass only if slice.size is 5096.
    if (size != slice.size) {
      throw new AssetPackException(String.format("Slice %s of pack %s has %d bytes, not %d.", slice.sliceId, session.details.packName, size, slice.size), session.sessionId);
    }
    String digest;
    try {
      // The digest covers the chunks in the order chunkFiles gives, which is the order of
      // slice.chunks.
      digest = PackFileUtils.computeDigest(Arrays.asList(chunks));
    } catch (NoSuchAlgorithmException e) {
      // A missing SHA-256 provider is turned into the same exception type, carrying the session
      // id.
      throw new AssetPackException("SHA256 algorithm not supported.", e, session.sessionId);
    }
    if (!digest.equals(slice.sha256)) {
      throw new AssetPackException(String.format("Verification failed for slice %s of pack %s.", slice.sliceId, session.details.packName), session.sessionId);
    }
  }
}
