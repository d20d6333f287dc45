/*
 * Each call draws a new ephemeral key, so encrypting the same plaintext twice gives different
 * output. contextInfo feeds only the HKDF info, and the AEAD sees empty associated data. The
 * encoded point is part of the key-derivation input, so the decrypting side must use the same
 * pointFormat to reach the same key.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * ECIES-AEAD-HKDF hybrid encryption to one EC public key: an ephemeral key pair on the recipient's
 * curve, ECDH, HKDF over (ephemeral point || shared secret) with the salt and the context info, then the
 * DEM AEAD. Output: the encoded ephemeral point, then the DEM ciphertext.
 */
public final class EcPublicKeyData implements ByteTransform {
    /**
     * A shared zero-length array that serves both as the AEAD's associated data and as the HKDF
     * info when info is null.
     */
    public static final byte[] EMPTY_AAD = new byte[0];
    public final ECPublicKey recipientPublicKey;
    public final byte[] hkdfSalt;
    public final String hkdfHmacAlgo;
    public final CompressionMode pointFormat;
    public final HashProvider demHelper;

    public EcPublicKeyData(ECPublicKey recipientPublicKey, byte[] hkdfSalt, String hkdfHmacAlgo,
            CompressionMode pointFormat, HashProvider demHelper) {
        this.recipientPublicKey = recipientPublicKey;
        this.hkdfSalt = hkdfSalt;
        this.hkdfHmacAlgo = hkdfHmacAlgo;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }

    @Override
    public final byte[] transform(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("EC");
        generator.initialize(recipientPublicKey.getParams());
        KeyPair ephemeral = generator.generateKeyPair();
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(recipientPublicKey, true);
        byte[] sharedSecret = agreement.generateSecret();
        byte[] kemBytes = encodePoint(((ECPublicKey) ephemeral.getPublic()).getW());
        // demHelper.symmetricKeySize sets how many HKDF bytes become the AEAD key.
        byte[] symmetricKey = hkdf(Preconditions.concat(kemBytes, sharedSecret), contextInfo, demHelper.symmetricKeySize);
        byte[] ciphertext = demHelper.getAead(symmetricKey).encrypt(plaintext, EMPTY_AAD);
        return Preconditions.concat(kemBytes, ciphertext);
    }

    public final byte[] encodePoint(ECPoint point) throws GeneralSecurityException {
        // The coordinate length is the field prime's bit length rounded up to whole bytes. A
        // 256-bit prime gives (256 + 7) / 8 = 32, so the uncompressed form is 65 bytes, the legacy
        // form 64 and the compressed form 33.
        int size = (((ECFieldFp) recipientPublicKey.getParams().getCurve().getField()).getP().bitLength() + 7) / 8;
        byte[] x = fixedSize(point.getAffineX(), size);
        switch (pointFormat) {
            case UNCOMPRESSED:
                return Preconditions.concat(new byte[] {4}, x, fixedSize(point.getAffineY(), size));
            case DO_NOT_USE_CRUNCHY_UNCOMPRESSED:
                return Preconditions.concat(x, fixedSize(point.getAffineY(), size));
            default:
                // The compressed form keeps only X, with prefix 3 for an odd Y and 2 for an even
                // Y; every format except the two cases above takes this branch.
                return Preconditions.concat(new byte[] {(byte) (point.getAffineY().testBit(0) ? 3 : 2)}, x);
        }
    }

    public static byte[] fixedSize(BigInteger value, int size) throws GeneralSecurityException {
        // toByteArray returns signed big-endian bytes. A 32-byte value with its top bit set comes
        // back as 33 bytes led by a zero sign byte, which is dropped; a shorter value is
        // left-padded with zeros.
        byte[] bytes = value.toByteArray();
        if (bytes.length == size) {
            return bytes;
        }
        // One extra leading byte is accepted only when it is the zero sign byte; a longer value
        // cannot fit.
        if (bytes.length > size + 1 || (bytes.length == size + 1 && bytes[0] != 0)) {
            throw new GeneralSecurityException("integer too large");
        }
        byte[] out = new byte[size];
        int length = Math.min(bytes.length, size);
        System.arraycopy(bytes, bytes.length - length, out, size - length, length);
        return out;
    }

    /** RFC 5869 HKDF: extract with the salt (an empty salt is a zero block), expand with the info. */
    public final byte[] hkdf(byte[] ikm, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = EngineFactory.MAC.getInstance(hkdfHmacAlgo);
        // The counter is a single byte, which limits the output to 255 blocks; with a 32-byte MAC
        // that is 8160 bytes.
        if (size > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] salt = hkdfSalt == null || hkdfSalt.length == 0 ? new byte[mac.getMacLength()] : hkdfSalt;
        mac.init(new SecretKeySpec(salt, hkdfHmacAlgo));
        byte[] prk = mac.doFinal(ikm);
        byte[] result = new byte[size];
        byte[] block = new byte[0];
        int position = 0;
        mac.init(new SecretKeySpec(prk, hkdfHmacAlgo));
        // Each block is HMAC(prk, previous block || info || counter), starting from an empty
        // block. For size 40 and a 32-byte MAC, block 1 fills 32 bytes and block 2 fills the last
        // 8.
        for (int counter = 1; position < size; counter++) {
            mac.update(block);
            mac.update(info == null ? EMPTY_AAD : info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int length = Math.min(block.length, size - position);
            System.arraycopy(block, 0, result, position, length);
            position += length;
        }
        return result;
    }
}
