package app.ads.internal;

/**
 * Parameters for parsing an ad response: the session the response belongs to.
 */
public final class SourceFactory {
  public final AdSession2 session;

  public SourceFactory(AdSession2 session) {
    this.session = session;
  }
}
