package app.ads.internal;

public abstract class AsymmetricKeyManager<KeyProtoT extends RawMessage, PublicKeyProtoT extends RawMessage>
    extends KeyManagerBase<KeyProtoT> {
  @SafeVarargs
  public AsymmetricKeyManager(
      Class<KeyProtoT> clazz,
      Class<PublicKeyProtoT> publicKeyClazz,
      KeyFactoryEntry<?, KeyProtoT>... factories) {
    super(clazz, factories);
  }
}
