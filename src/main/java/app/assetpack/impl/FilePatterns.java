package app.assetpack.impl;

import java.util.regex.Pattern;

/**
 * Name of the chunk files of a slice: the chunk number.
 */
public final class FilePatterns {
  public static final Pattern pattern = Pattern.compile("[0-9]+");
}
