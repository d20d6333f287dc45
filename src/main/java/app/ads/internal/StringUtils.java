package app.ads.internal;

import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class StringUtils {
  static {
    Logger.getLogger(StringUtils.class.getName());
  }

  /** Returns the string if it is not null, or the empty string otherwise. */
  public static String nullToEmpty(@NullableDecl String string) {
    return (string == null) ? "" : string;
  }

  /** Returns the string if it is not empty, or null otherwise. */
  public static String emptyToNull(@NullableDecl String string) {
    // Non-empty strings pass through unchanged, and null stays null.
    return isNullOrEmpty(string) ? null : string;
  }

  /** Returns true if the string is null or is the empty string. */
  public static boolean isNullOrEmpty(@NullableDecl String string) {
    // Whitespace counts as content, so a string holding only a space is neither null nor empty.
    return string == null || string.isEmpty();
  }
}
