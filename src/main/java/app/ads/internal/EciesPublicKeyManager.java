/*
 * Key manager for public keys under one fixed type URL, reporting asymmetric public key material.
 * It checks a parsed key's params and version before use, parses keys from bytes against the
 * message's default instance, and hands primitive creation to the EcPublicKeyFactory given to the
 * superclass.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import app.ads.util.Preconditions;

public final class EciesPublicKeyManager extends KeyTypeManager<EcdsaPublicKeyProto> {

  public EciesPublicKeyManager() {
    super(
        EcdsaPublicKeyProto.class,
        new EcPublicKeyFactory(ByteTransform.class));
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
  }

  @Override
  public void validateKey(EcdsaPublicKeyProto key) throws GeneralSecurityException {
    // Both checks throw GeneralSecurityException, so a key with bad params fails before its
    // version is looked at.
    Validators.validate(key.params);
    Validators.validateVersion(key.getVersion());
  }

  @Override
  public EcdsaPublicKeyProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return Enums.parseFrom(EcdsaPublicKeyProto.DEFAULT_INSTANCE, byteString,
        ExtensionRegistry.getInstance());
  }
}
