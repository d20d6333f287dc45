/*
 * Key type manager for a private key message that has a matching public key message type; the
 * constructor forwards the private class and factories upward.
 */
package app.ads.internal;

public abstract class AsymmetricKeyManager<KeyProtoT extends RawMessage, PublicKeyProtoT extends RawMessage>
    extends KeyTypeManager<KeyProtoT> {
  @SafeVarargs
  public AsymmetricKeyManager(
      Class<KeyProtoT> clazz,
      Class<PublicKeyProtoT> publicKeyClazz,
      KeyFactory<?, KeyProtoT>... factories) {
    super(clazz, factories);
  }
}
