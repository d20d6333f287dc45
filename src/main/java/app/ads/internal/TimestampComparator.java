/*
 * Orders TimedKey values by version ascending, breaking ties by timestamp ascending. It returns 0
 * only when both are equal.
 */
package app.ads.internal;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    TimedKey first = (TimedKey) o1;
    TimedKey second = (TimedKey) o2;
    int diff = first.version - second.version;
    return diff != 0 ? diff
        : (first.timestamp < second.timestamp ? -1 : (first.timestamp > second.timestamp ? 1 : 0));
  }
}
