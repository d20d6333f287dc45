package app.ads.internal;

import app.ads.sdk.core.common.util.SdkUtils;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcdsaKeyManager extends KeyManagerBase {
    public EcdsaKeyManager(EcdsaKeyTypeProvider ecdsaKeyTypeProvider, Class clazz) {
        super(clazz);
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException {
        ParseRegistry registry = ParseRegistry.empty();
        return (EcdsaKeyFormatProto) Enums.parseFrom(EcdsaKeyFormatProto.defaultInstance, bytes, registry);
    }

    @Override
    public final void validateKey(RawMessage message) throws GeneralSecurityException {
        SdkUtils.validateParams(((EcdsaKeyFormatProto) message).getParams());
    }

    @Override
    public final Object getPrimitive(RawMessage message) throws GeneralSecurityException {
        EcdsaKeyFormatProto keyFormat = (EcdsaKeyFormatProto) message;
        ECParameterSpec spec = SdkUtils.getCurveSpec(SdkUtils.toCurve(keyFormat.getParams().getCurveParams().getCurve()));
        KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("");
        generator.initialize(spec);
        KeyPair generateKeyPair = generator.generateKeyPair();
        ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
        ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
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
        ByteString secret = ByteString.copyFrom(eCPrivateKey.getS().toByteArray());
        if (privateBuilder.isBuilt) {
            privateBuilder.copyOnWrite();
            privateBuilder.isBuilt = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).keyValue = secret;
        return (EcdsaPrivateKeyProto) privateBuilder.build();
    }
}
