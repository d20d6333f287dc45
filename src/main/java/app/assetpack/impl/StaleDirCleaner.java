/*
 * Walks each subdirectory from the storage and skips entries whose listing fails. It deletes their
 * contents, and when a directory's version differs from the cached version code it tries to create
 * a stale.tmp marker in a version-named child.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Task to clean up unused asset module directories.
 */
public final class StaleDirCleaner implements Runnable {

  public final AssetStorage files;

  public StaleDirCleaner(AssetStorage files) {
    this.files = files;
  }

  @Override
  public void run() {
    ArrayList<File> subdirs = (ArrayList<File>) files.getSubdirectories();
    for (File subdir : subdirs) {
      // listFiles returns null when the path is not a readable directory, so such entries are
      // skipped.
      if (subdir.listFiles() == null) {
        continue;
      }
      AssetStorage.deleteRecursively(subdir);
      long disposedVersion = AssetStorage.getVersion(subdir);
      if (files.versionCache.getVersionCode() != disposedVersion) {
        File stalePath = new File(new File(subdir, String.valueOf(disposedVersion)), "stale.tmp");
        try {
          stalePath.createNewFile();
        } catch (IOException ignored) {
          // A failed marker write is only logged, and the loop goes on to the remaining contents.
          AssetStorage.logger.log(6, "Could not write staleness marker.", new Object[0]);
        }
      }
      for (File file : subdir.listFiles()) {
        AssetStorage.deleteRecursively(file);
      }
    }
  }
}
