package app.ads.internal;

/** The public-key primitive PublicKeyFactory makes from a key's value: nothing reads the key, so it keeps none. */
public final class PublicKeyImpl {
  public PublicKeyImpl(ByteString keyValue) {
  }
}
