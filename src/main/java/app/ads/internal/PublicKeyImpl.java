package app.ads.internal;

/** The public-key primitive PublicKeyFactory makes from a key's value; it does not keep the key. */
public final class PublicKeyImpl {
  public PublicKeyImpl(ByteString keyValue) {
  }
}
