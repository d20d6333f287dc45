/*
 * Filters directory listings down to APK file names that begin with the pack name and a hyphen.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.FilenameFilter;

/** FilenameFilter for APK files matching a pack name. */
public final class ApkFilter implements FilenameFilter {

  public final String packPrefix;

  public ApkFilter(String packName) {
    packPrefix = packName;
  }

  @Override
  public final boolean accept(File file, String name) {
    // For pack "base", "base-x.apk" passes, but "base.apk" and "base-x.zip" do not.
    return name.startsWith(String.valueOf(packPrefix).concat("-")) && name.endsWith(".apk");
  }
}
