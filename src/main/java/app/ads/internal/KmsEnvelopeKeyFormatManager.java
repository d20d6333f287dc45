/*
 * Plugs KMS envelope key formats into the base key manager. parseKeyFormat decodes a serialized
 * format, and createKey turns a parsed format into a new key. createKey starts from a builder of
 * the default key, stores the format's parameters in it, sets the version to 0 and builds it.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Creates KMS envelope keys from a parsed key format. The key manager argument is not kept.
 */
public final class KmsEnvelopeKeyFormatManager extends KeyManagerBase {
    public KmsEnvelopeKeyFormatManager(KeyTypeManager eventSink, Class cl) {
        super(cl);
    }

    @Override
    public final Object createKey(RawMessage rawMessage) throws GeneralSecurityException {
        KmsEnvelopeAeadKeyFormat key = (KmsEnvelopeAeadKeyFormat) rawMessage;
        Enums.Builder builder = (KmsEnvelopeAeadKey.Builder) KmsEnvelopeAeadKey.defaultInstance.createBuilder();
        // a built instance is shared, so it is copied before being changed
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KmsEnvelopeAeadKey.setParams((KmsEnvelopeAeadKey) builder.instance, key);
        // The check is repeated before each change so the version write also lands on a private
        // copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KmsEnvelopeAeadKey) builder.instance).version = 0;
        return (KmsEnvelopeAeadKey) builder.build();
    }

    @Override
    public final void validateKeyFormat(RawMessage rawMessage) throws GeneralSecurityException {
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString wireMessage) throws InvalidProtocolBufferException {
        ExtensionRegistry extensions = ExtensionRegistry.getInstance();
        // Parsing starts from the default format instance, which supplies the message type.
        return (KmsEnvelopeAeadKeyFormat) Enums.parseFrom(KmsEnvelopeAeadKeyFormat.DEFAULT_INSTANCE, wireMessage, extensions);
    }
}
