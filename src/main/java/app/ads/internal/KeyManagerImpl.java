/*
 * Key manager for KeyProto key formats: parseKeyFormat decodes serialized bytes, validateKeyFormat
 * only casts the message, and createKey merges the format into a fresh KeyProtoBuilder and sets
 * its version to 0 before building.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends KeyManagerBase {
    public KeyManagerImpl(KeyTypeManager keyFactory, Class cls) {
        // The KeyTypeManager argument is not stored; only the class goes to the base.
        super(cls);
    }

    @Override
    public final void validateKeyFormat(RawMessage message) throws GeneralSecurityException {
        // A message of another type throws ClassCastException here.
        KeyProto keyProto = (KeyProto) message;
    }

    @Override
    public final RawMessage parseKeyFormat(ByteString serialized) throws InvalidProtocolBufferException {
        ExtensionRegistry extensionRegistry = ExtensionRegistry.getInstance();
        // Parses against the KeyProto format default instance with the shared extension registry;
        // malformed bytes raise InvalidProtocolBufferException.
        return (KeyProto) Enums.parseFrom(KeyProto.FORMAT_DEFAULT, serialized, extensionRegistry);
    }

    @Override
    public final Object createKey(RawMessage message) throws GeneralSecurityException {
        KeyProto keyProto = (KeyProto) message;
        Enums.Builder builder = (KeyProtoBuilder.Builder) KeyProtoBuilder.DEFAULT_INSTANCE.createBuilder();
        // When isBuilt is set, copyOnWrite copies the message before it is changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProtoBuilder.mergeFrom((KeyProtoBuilder) builder.instance, keyProto);
        // Repeated before the version write so that mutation also acts on an unshared instance.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KeyProtoBuilder) builder.instance).version = 0;
        // The built key carries the merged format fields with version 0.
        return (KeyProtoBuilder) builder.build();
    }
}
