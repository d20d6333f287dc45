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
    public final MessageLite2 parseKeyFormat(ByteString bytes) throws InvalidProtoException {
        ParseRegistry registry = ParseRegistry.empty();
        return (EcdsaKeyFormatProto) ProtoMessageBase.parseMessage(EcdsaKeyFormatProto.defaultInstance, bytes, registry);
    }

    @Override
    public final void validateKey(MessageLite2 message) throws GeneralSecurityException {
        SdkUtils.validateParams(((EcdsaKeyFormatProto) message).getParams());
    }

    @Override
    public final Object getPrimitive(MessageLite2 message) throws GeneralSecurityException {
        EcdsaKeyFormatProto keyFormat = (EcdsaKeyFormatProto) message;
        ECParameterSpec spec = SdkUtils.getCurveSpec(SdkUtils.toCurve(keyFormat.getParams().getCurveParams().getCurve()));
        KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("");
        generator.initialize(spec);
        KeyPair generateKeyPair = generator.generateKeyPair();
        ECPublicKey eCPublicKey = (ECPublicKey) generateKeyPair.getPublic();
        ECPrivateKey eCPrivateKey = (ECPrivateKey) generateKeyPair.getPrivate();
        ECPoint w = eCPublicKey.getW();
        ProtoMessageBase.MessageBuilder builder = (EcdsaPublicKeyProto.Builder) EcdsaPublicKeyProto.defaultInstance.createBuilder();
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).version = 0;
        EcdsaParamsProto params = keyFormat.getParams();
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        EcdsaPublicKeyProto.setParams((EcdsaPublicKeyProto) builder.instance, params);
        ByteString affineX = ByteString.copyFrom(w.getAffineX().toByteArray());
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).x = affineX;
        ByteString affineY = ByteString.copyFrom(w.getAffineY().toByteArray());
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ((EcdsaPublicKeyProto) builder.instance).y = affineY;
        EcdsaPublicKeyProto publicKeyProto = (EcdsaPublicKeyProto) builder.build();
        ProtoMessageBase.MessageBuilder privateBuilder = (EcdsaPrivateKeyProto.Builder) EcdsaPrivateKeyProto.defaultInstance.createBuilder();
        if (privateBuilder.needsCopy) {
            privateBuilder.copyOnWrite();
            privateBuilder.needsCopy = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).version = 0;
        if (privateBuilder.needsCopy) {
            privateBuilder.copyOnWrite();
            privateBuilder.needsCopy = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).publicKey = publicKeyProto;
        ByteString secret = ByteString.copyFrom(eCPrivateKey.getS().toByteArray());
        if (privateBuilder.needsCopy) {
            privateBuilder.copyOnWrite();
            privateBuilder.needsCopy = false;
        }
        ((EcdsaPrivateKeyProto) privateBuilder.instance).keyValue = secret;
        return (EcdsaPrivateKeyProto) privateBuilder.build();
    }
}
