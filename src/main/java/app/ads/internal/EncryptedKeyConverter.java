package app.ads.internal;

import java.security.GeneralSecurityException;

public final class EncryptedKeyConverter extends MessageLite2Manager {
    @Override
    public final Object createKey(Object obj) throws GeneralSecurityException {
        KeyInfoProto keyInfo = (KeyInfoProto) obj;
        SecretBytes secretBytes = new SecretBytes(keyInfo.zziba.getKeyMaterial());
        KeyMaterial keyMaterial = keyInfo.zzibb;
        if (keyMaterial == null) {
            keyMaterial = KeyMaterial.DEFAULT;
        }
        return new TruncatedTagCipher(secretBytes, keyMaterial.zzibf);
    }

    public EncryptedKeyConverter(Class cls) {
        super(cls);
    }
}
