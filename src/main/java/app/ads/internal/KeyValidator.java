package app.ads.internal;

import java.security.GeneralSecurityException;

/** Checks a KMS envelope key's params: a KEK URI and a DEK template. */
public final class KeyValidator {
    private KeyValidator() {}

    public static void validateParams(KmsEnvelopeAeadKeyFormat params) throws GeneralSecurityException {
        if (params == null || params.kekUri.isEmpty() || params.dekTemplate == null) {
            throw new GeneralSecurityException("invalid KMS envelope key params: a KEK URI and a DEK template are needed");
        }
    }
}
