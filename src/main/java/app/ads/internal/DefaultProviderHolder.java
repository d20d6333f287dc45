package app.ads.internal;

/**
 * Holds a shared {@link NonNullProvider2} instance.
 */
public final class DefaultProviderHolder {

  public static final NonNullProvider2 instance = new NonNullProvider2();

}
