/*
 * Character matcher that matches nothing: matches is always false, and indexIn returns -1 for
 * every valid start.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NoneCharMatcher extends CharMatcherBase {
  public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

  public NoneCharMatcher() {
    super("CharMatcher.none()");
  }

  @Override
  public boolean matches(char c) {
    return false;
  }

  @Override
  public int indexIn(CharSequence sequence, int start) {
    int length = sequence.length();
    // A start equal to the length is valid; only a start outside 0 to length throws.
    if (start < 0 || start > length) {
      throw new IndexOutOfBoundsException(
          Preconditions.badPositionIndex(start, length, "index"));
    } else {
      return -1;
    }
  }
}
