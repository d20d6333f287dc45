package app.ads.util;

import java.util.regex.Pattern;

public class StringUtils {
  private static final Pattern RE_PLACEHOLDER = Pattern.compile("\\$\\{(.*?)\\}");

  /**
   * Checks whether a string is null or blank.
   *
   * @param string the string to be tested
   * @return true if null, empty or only whitespace
   */
  public static boolean isNullOrBlank(String string) {
    // trim() removes only characters at or below U+0020, so other Unicode spaces still count as
    // content.
    return string == null || string.trim().isEmpty();
  }
}
