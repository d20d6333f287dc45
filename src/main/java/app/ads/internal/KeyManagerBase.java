package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * `keyFormatClass` names the proto type that `parseKeyFormat` returns.
 */
public abstract class KeyManagerBase<KeyFormatProtoT extends RawMessage, KeyT> {
    public final Class<KeyFormatProtoT> keyFormatClass;

    /**
     * Implementations signal rejected formats with `GeneralSecurityException` instead of returning
     * null.
     */
    public abstract KeyT createKey(KeyFormatProtoT keyFormatProtoT) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException;

    public abstract void validateKeyFormat(KeyFormatProtoT keyFormatProtoT) throws GeneralSecurityException;

    public KeyManagerBase(Class<KeyFormatProtoT> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }
}
