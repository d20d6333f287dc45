package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyFormatFactory extends KeyManagerBase {
    // Builds a new key holding 32 fresh random bytes.
    @Override
    public final Object createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException {
        KeysetMessage format = (KeysetMessage) keyFormat;
        GeneratedMessage.Builder builder = (FlagsProvider.Builder) FlagsProvider.DEFAULT_INSTANCE.newBuilder();
        if (builder.initialized) {
            builder.defaultInstance();
            builder.initialized = false;
        }
        ((FlagsProvider) builder.instance).zziaz = 0;
        byte[] nextRandomBytes = RandomBytes.nextRandomBytes(32);
        ByteString copyFrom = ByteString.copyFrom(nextRandomBytes, 0, nextRandomBytes.length);
        if (builder.initialized) {
            builder.defaultInstance();
            builder.initialized = false;
        }
        FlagsProvider.setSecret((FlagsProvider) builder.instance, copyFrom);
        return (FlagsProvider) builder.build();
    }

    @Override
    public final KeyFormatProtoT parseKeyFormat(ByteString byteString) throws ClientException {
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        return (KeysetMessage) GeneratedMessage.parseFrom(KeysetMessage.DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException {
        KeysetMessage format = (KeysetMessage) keyFormat;
    }

    public KeyFormatFactory(KeyTemplateManager manager, Class cls) {
        super(cls);
    }
}
