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
}
