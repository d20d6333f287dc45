package app.ads.internal;

/** Holds a singleton instance of AppOpenTypeProvider. */
public final class SingletonHolder4 {
  public static final AppOpenTypeProvider INSTANCE = new AppOpenTypeProvider();

}
