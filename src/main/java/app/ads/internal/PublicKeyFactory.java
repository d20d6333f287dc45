/*
 * Factory that builds a PublicKeyImpl straight from the key value bytes held in a key's keyData.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class PublicKeyFactory extends KeyFactory<PublicKeyImpl, KeyProto> {
  public PublicKeyFactory(Class<PublicKeyImpl> primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public PublicKeyImpl createKey(KeyProto key) throws GeneralSecurityException {
    // Nothing is checked here; the bytes are passed unchanged.
    return new PublicKeyImpl(key.keyData.getKeyValue());
  }
}
