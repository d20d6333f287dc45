package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * The ECIES DEM helper made from the DEM key template: the size of the symmetric key the KEM derives and
 * the AEAD over that key. Only the AES-GCM template is taken; any other throws.
 */
public final class HashProvider {
    public static final String AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public final KeyTemplateInfo template;
    public final int symmetricKeySize;

    public HashProvider(KeyTemplateInfo template) throws GeneralSecurityException {
        this.template = template;
        if (!AES_GCM_TYPE_URL.equals(template.keyInfos)) {
            throw new GeneralSecurityException("unsupported AEAD DEM key type: " + template.keyInfos);
        }
        try {
            // The AES-GCM key format (AesGcmKey) keeps the key size in keyValue.
            this.symmetricKeySize = Enums.parseFrom(AesGcmKey.DEFAULT_INSTANCE, template.value, ExtensionRegistry.getInstance()).keyValue;
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid AES-GCM key format", e);
        }
        Validators.validateAesKeySize(symmetricKeySize);
    }

    public final AeadPrimitive getAead(byte[] symmetricKey) throws GeneralSecurityException {
        if (symmetricKey.length != symmetricKeySize) {
            throw new GeneralSecurityException("symmetric key has incorrect length");
        }
        return new AeadPrimitiveImpl(symmetricKey);
    }
}
