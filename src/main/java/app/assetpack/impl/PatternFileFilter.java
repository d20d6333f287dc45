/*
 * Accepts a file only when its whole name, not just part of it, matches FilePatterns.pattern; the
 * directory is ignored.
 */
package app.assetpack.impl;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
  public static final FilenameFilter FILTER = new PatternFileFilter();

  @Override
  public final boolean accept(File dir, String name) {
    return FilePatterns.pattern.matcher(name).matches();
  }
}
