package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyFormatFactory extends KeyManagerBase {
    // Builds a new key holding 32 fresh random bytes.
    @Override
    public final Object createKey(KeyFormatProtoT keyFormat) throws GeneralSecurityException {
        KeysetMessage format = (KeysetMessage) keyFormat;
        Enums.Builder builder = (FlagsProvider.Builder) FlagsProvider.DEFAULT_INSTANCE.newBuilder();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((FlagsProvider) builder.instance).zziaz = 0;
        byte[] nextRandomBytes = RandomBytes.nextRandomBytes(32);
        ByteString copyFrom = ByteString.copyFrom(nextRandomBytes, 0, nextRandomBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FlagsProvider.setSecret((FlagsProvider) builder.instance, copyFrom);
        return (FlagsProvider) builder.build();
    }

    @Override
    public final KeyFormatProtoT parseKeyFormat(ByteString byteString) throws ClientException {
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        return (KeysetMessage) Enums.parseFrom(KeysetMessage.DEFAULT_INSTANCE, byteString, registry);
    }

    @Override
    public final void validateKeyFormat(KeyFormatProtoT keyFormat) throws GeneralSecurityException {
        KeysetMessage format = (KeysetMessage) keyFormat;
    }

    public KeyFormatFactory(KeyTemplateManager manager, Class cls) {
        super(cls);
    }
}
