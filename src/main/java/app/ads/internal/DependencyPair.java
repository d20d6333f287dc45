package app.ads.internal;

/**
 * Holds an {@link AppConfig} together with an {@link RemoteAdListener}.
 */
public class DependencyPair {
  public final AppConfig first;
  public final RemoteAdListener second;

  /**
   * Stores both references as given, and neither is checked for null.
   */
  public DependencyPair(AppConfig first, RemoteAdListener second) {
    this.first = first;
    this.second = second;
  }
}
