package app.ads.internal;

import java.security.GeneralSecurityException;

/** Creates a {@link MacPrimitive} from a {@link KeyMessage}. */
public final class PrimitiveConverter extends PrimitiveTypeBase {
    @Override
    public final Object toPrimitive(final Object key) throws GeneralSecurityException {
        final KeyMessage keyProto = (KeyMessage) key;
        // When the key has no format, the MacParams default instance supplies the version.
        return new MacPrimitive(
                keyProto.params.getKey(),
                (keyProto.keyFormat == null ? MacParams.DEFAULT_INSTANCE : keyProto.keyFormat)
                        .version);
    }

    public PrimitiveConverter(final Class clazz) {
        super(clazz);
    }
}
