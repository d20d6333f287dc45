/*
 * Protobuf-lite message pairing an AES-CTR key with an HMAC key under a version.
 * AesCtrHmacAeadKeyFactory fills it through a builder, and the getters fall back to the
 * sub-messages' defaults when a part is unset. dynamicMethod serves the generic protobuf calls.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class AesCtrHmacAeadKey extends Enums<AesCtrHmacAeadKey, AesCtrHmacAeadKey.Builder> implements AdapterStatus {
  public static volatile Parser<AesCtrHmacAeadKey> PARSER;

  public static final AesCtrHmacAeadKey DEFAULT_INSTANCE = new AesCtrHmacAeadKey();
  /**
   * Declared after DEFAULT_INSTANCE because static fields start in text order; above it, the
   * parser would receive null. It is a separate object from the lazily built PARSER.
   */
  public static final Parser<AesCtrHmacAeadKey> parser = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
  public int version;
  public AesCtrKey aesCtrKey;
  /**
   * May be null; read it through getHmacKey.
   */
  public ClientConfig hmacKey;

  static {
    Enums.defaultInstances.put(AesCtrHmacAeadKey.class, DEFAULT_INSTANCE);
  }

  public final AesCtrKey getAesCtrKey() {
    // Never returns null: an unset key gives AesCtrKey.DEFAULT_INSTANCE.
    return aesCtrKey == null ? AesCtrKey.DEFAULT_INSTANCE : aesCtrKey;
  }

  public final ClientConfig getHmacKey() {
    // Falls back to ClientConfig.DEFAULT_INSTANCE in the same way.
    return hmacKey == null ? ClientConfig.DEFAULT_INSTANCE : hmacKey;
  }

  public static final class Builder extends Enums.Builder<AesCtrHmacAeadKey, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is one-based; for example, methodId 1 selects values()[0].
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new AesCtrHmacAeadKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // GET_PARSER fills the volatile PARSER, never the static parser field above it.
        if (PARSER == null) {
          synchronized (AesCtrHmacAeadKey.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    // Thrown for any MethodToInvoke constant that has no case.
    throw new UnsupportedOperationException();
  }
}
