/*
 * Checks ECDSA parameters, parses ECDSA key formats and creates ECDSA key pairs as protos.
 * createKey generates a key pair on the format's curve with the platform's EC key pair generator.
 * It then builds a public-key proto that holds the format's params and the point coordinates, and
 * wraps it in a private-key proto with the secret scalar. Validation checks the signature encoding
 * first, then whether the hash fits the curve.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcdsaKeyManager extends KeyManagerBase {
    public EcdsaKeyManager(KeyTypeManager ecdsaKeyTypeProvider, Class clazz) {
        super(clazz);
    }

    /**
     * Signatures are DER (1) or IEEE P1363 (2) encoded; NIST P-256 (2) signs with SHA-256 (3),
     * P-384 (3) with SHA-384 (2) or SHA-512 (4), P-521 (4) with SHA-512.
     */
    public static void validateParams(EcdsaParamsProto params) throws GeneralSecurityException {
        // The encoding is checked before the curve, so a bad encoding is reported even when the
        // curve and hash would also fail.
        if (params.encoding != 1 && params.encoding != 2) {
            throw new GeneralSecurityException("unsupported signature encoding");
        }
        int hash = params.hash;
        // For example curve 3 with hash 3 throws, while curve 3 with hash 2 passes.
        switch (params.getCurveParams().getCurve()) {
            case 2:
                if (hash != 3) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            case 3:
                if (hash != 2 && hash != 4) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            case 4:
                if (hash != 4) {
                    throw new GeneralSecurityException("Invalid ECDSA parameters");
                }
                break;
            default:
                // Any curve value besides 2, 3 and 4 is rejected, whatever the hash.
                throw new GeneralSecurityException("Invalid ECDSA parameters");
        }
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        // Parses with the empty extension registry, so no extensions are resolved.
        ExtensionRegistry registry = ExtensionRegistry.emptyInstance;
        return (EcdsaKeyFormatProto) Enums.parseFrom(EcdsaKeyFormatProto.defaultInstance, bytes, registry);
    }

    @Override
    public final void validateKeyFormat(RawMessage message) throws GeneralSecurityException {
        validateParams(((EcdsaKeyFormatProto) message).getParams());
    }

    @Override
    public final Object createKey(RawMessage message) throws GeneralSecurityException {
        EcdsaKeyFormatProto keyFormat = (EcdsaKeyFormatProto) message;
        // Converts the format's curve enum into the JCA curve parameters that the generator is
        // initialized with.
        ECParameterSpec spec = Preconditions.getCurveSpec(Preconditions.getCurve(keyFormat.getParams().getCurveParams().getCurve()));
        KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("EC");
        generator.initialize(spec);
        KeyPair generateKeyPair = generator.generateKeyPair();
        ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
        ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
        // W is the public point, and its affine x and y go into the public-key proto.
        ECPoint w = eCPublicKey.getW();
        Enums.Builder builder = (EcdsaPublicKeyProto.Builder) EcdsaPublicKeyProto.defaultInstance.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).version = 0;
        EcdsaParamsProto params = keyFormat.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        EcdsaPublicKeyProto.setParams((EcdsaPublicKeyProto) builder.instance, params);
        // BigInteger.toByteArray gives the minimal big-endian two's-complement form, so a
        // coordinate may carry a leading zero byte or be shorter than the curve's field size.
        ByteString affineX = ByteString.copyFrom(w.getAffineX().toByteArray());
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).x = affineX;
        ByteString affineY = ByteString.copyFrom(w.getAffineY().toByteArray());
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).y = affineY;
        // The public key is built first because the private-key proto holds it as a nested
        // message.
        EcdsaPublicKeyProto publicKeyProto = (EcdsaPublicKeyProto) builder.build();
        Enums.Builder privateBuilder = (EcdsaPrivateKeyProto.Builder) EcdsaPrivateKeyProto.defaultInstance.createBuilder();
        if (privateBuilder.isBuilt) {
            privateBuilder.copyOnWrite();
            privateBuilder.isBuilt = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).version = 0;
        if (privateBuilder.isBuilt) {
            privateBuilder.copyOnWrite();
            privateBuilder.isBuilt = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).publicKey = publicKeyProto;
        // S is the private scalar, stored in the same minimal two's-complement byte form as the
        // coordinates.
        ByteString secret = ByteString.copyFrom(eCPrivateKey.getS().toByteArray());
        if (privateBuilder.isBuilt) {
            privateBuilder.copyOnWrite();
            privateBuilder.isBuilt = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).keyValue = secret;
        // Returns the private-key proto, which also carries the public key.
        return (EcdsaPrivateKeyProto) privateBuilder.build();
    }
}
