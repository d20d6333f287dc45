package app.ads.internal;

import java.security.GeneralSecurityException;

/** Checks shared by the key managers: key version and AES key size. */
public final class Validators {
    private Validators() {}

    /** Only keys of version 0 are supported by these managers. */
    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version < 0 || version > 0) {
            throw new GeneralSecurityException(
                    String.format("key has version %d; only keys with version in range [0..0] are supported", version));
        }
    }

    /** AES keys are 16 or 32 bytes long. */
    public static void validateAesKeySize(int sizeInBytes) throws GeneralSecurityException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new GeneralSecurityException(
                    String.format("invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes));
        }
    }

    /** ECIES params: a known curve, KEM HKDF hash and point format. */
    public static void validate(EcdsaParamsProto params) throws GeneralSecurityException {
        app.ads.util.Preconditions.getCurveSpec(app.ads.util.Preconditions.getCurve(params.getCurveParams().getCurve()));
        app.ads.util.Preconditions.getHashType(params.getCurveParams().getHash());
        app.ads.util.Preconditions.getEncodingType(params.getEncodingType());
    }
}
