package app.ads.internal;

/**
 * Holds an {@link AppConfig} together with an {@link AdRequestParcel3}.
 */
public class DependencyPair {
  public final AppConfig first;
  public final AdRequestParcel3 second;

  /**
   * Stores both references as given, and neither is checked for null.
   */
  public DependencyPair(AppConfig first, AdRequestParcel3 second) {
    this.first = first;
    this.second = second;
  }
}
