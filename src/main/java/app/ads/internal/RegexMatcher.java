package app.ads.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexMatcher {

  public final Pattern pattern;

  public RegexMatcher() {
    Pattern pattern = null;
    try {
      pattern = Pattern.compile(AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.patternKey));
    } catch (PatternSyntaxException e) {
      // An invalid configured pattern leaves matching disabled.
    }
    this.pattern = pattern;
  }

  /** Returns the first match of the configured pattern in the candidate, or null. */
  public final String findMatch(String candidate) {
    if (pattern == null || candidate == null) {
      return null;
    }
    Matcher matcher = pattern.matcher(candidate);
    return matcher.find() ? matcher.group() : null;
  }

}
