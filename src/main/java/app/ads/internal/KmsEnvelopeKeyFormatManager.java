package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Creates KMS envelope keys from a parsed key format. The eventSink argument is not kept.
 */
public final class KmsEnvelopeKeyFormatManager extends KeyManagerBase {
    public KmsEnvelopeKeyFormatManager(EventSink eventSink, Class cl) {
        super(cl);
    }

    @Override
    public final Object createKey(RawMessage rawMessage) throws GeneralSecurityException {
        KmsEnvelopeKey key = (KmsEnvelopeKey) rawMessage;
        Enums.Builder builder = (KmsEnvelopeKeyProto.Builder) KmsEnvelopeKeyProto.defaultInstance.newBuilder();
        // a built instance is shared, so it is copied before being changed
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KmsEnvelopeKeyProto.setParams((KmsEnvelopeKeyProto) builder.instance, key);
        // Checked again because setParams changed the instance. The key is then always built with
        // version 0.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KmsEnvelopeKeyProto) builder.instance).version = 0;
        return (KmsEnvelopeKeyProto) builder.build();
    }

    @Override
    public final void validateKeyFormat(RawMessage rawMessage) throws GeneralSecurityException {
    }

    /**
     * Parses the format using the shared extension registry.
     */
    @Override
    public final RawMessage parseKeyFormat(ByteString wireMessage) throws InvalidProtocolBufferException {
        ExtensionLookup extensions = ExtensionLookup.getInstance();
        return (KmsEnvelopeKey) Enums.parseFrom(KmsEnvelopeKey.defaultInstance, wireMessage, extensions);
    }
}
