package app.ads.internal;

public abstract class AsymmetricKeyManager<KeyProtoT extends MessageLite2, PublicKeyProtoT extends MessageLite2>
    extends KeyManagerBase<KeyProtoT> {
  @SafeVarargs
  public AsymmetricKeyManager(
      Class<KeyProtoT> clazz,
      Class<PublicKeyProtoT> publicKeyClazz,
      KeyFactoryEntry<?, KeyProtoT>... factories) {
    super(clazz, factories);
  }
}
