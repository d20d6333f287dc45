/*
 * Protobuf-lite message holding a version number and a KmsAeadKeyFormat as its params. getParams
 * hides an unset params field behind the format's default instance, and setParams writes the field
 * directly on a message, as KmsAeadKeyFactory does on its builder's instance.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class KmsAeadKey extends Enums<KmsAeadKey, KmsAeadKey.Builder> implements AdapterStatus {
  public static volatile Parser<KmsAeadKey> PARSER;
  public static final KmsAeadKey DEFAULT_INSTANCE = new KmsAeadKey();
  public int version;
  public KmsAeadKeyFormat params;

  static {
    Enums.defaultInstances.put(KmsAeadKey.class, DEFAULT_INSTANCE);
  }

  public final KmsAeadKeyFormat getParams() {
    // An unset field reads as the default instance, so callers such as KmsAeadPrimitiveFactory
    // never get null here.
    return params == null ? KmsAeadKeyFormat.DEFAULT_INSTANCE : params;
  }

  public static void setParams(KmsAeadKey message, KmsAeadKeyFormat value) {
    // Rejects null with a NullPointerException before anything is assigned.
    value.getClass();
    message.params = value;
  }

  public static final class Builder extends Enums.Builder<KmsAeadKey, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // One-based id; an id of 0 or past the last constant throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new KmsAeadKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so only one parser is ever published.
        if (PARSER == null) {
          synchronized (KmsAeadKey.class) {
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
    throw new UnsupportedOperationException();
  }
}
