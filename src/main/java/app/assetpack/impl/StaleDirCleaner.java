package app.assetpack.impl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Task to clean up unused asset module directories.
 */
public final class StaleDirCleaner implements Runnable {

  public final AssetPackConfig files;

  public StaleDirCleaner(AssetPackConfig files) {
    this.files = files;
  }

  @Override
  public void run() {
    ArrayList<File> subdirs = (ArrayList<File>) files.listDirs();
    for (File subdir : subdirs) {
      // listFiles returns null for non-directories and unreadable entries, and those are skipped.
      if (subdir.listFiles() == null) {
        continue;
      }
      AssetPackConfig.deleteRecursively(subdir);
      long disposedVersion = AssetPackConfig.getDirVersion(subdir);
      // Writes a staleness marker only when the directory version differs from the version
      // currently supplied.
      if (files.versionSupplier.get() != disposedVersion) {
        File stalePath = new File(new File(subdir, String.valueOf(disposedVersion)), "stale.tmp");
        try {
          stalePath.createNewFile();
        } catch (IOException ignored) {
          AssetPackConfig.logger.log(6, "Could not write staleness marker.", new Object[0]);
        }
      }
      for (File file : subdir.listFiles()) {
        AssetPackConfig.deleteRecursively(file);
      }
    }
  }
}
