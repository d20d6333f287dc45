package app.ads.internal;

/** The public-key primitive PublicKeyFactory makes from a key's value: it holds the key bytes. */
public final class PublicKeyImpl {
  public final byte[] keyBytes;

  public PublicKeyImpl(ByteString keyValue) {
    this.keyBytes = keyValue.toByteArray();
  }
}
