/*
 * The key message carries a version and the raw key bytes. The static block registers the default
 * instance, and dynamicMethod answers the runtime's requests for new instances, builders, message
 * info, the default instance and a shared parser made on first request.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class ChaCha20Poly1305Key extends Enums<ChaCha20Poly1305Key, ChaCha20Poly1305Key.Builder> implements AdapterStatus {
  public static volatile Parser<ChaCha20Poly1305Key> PARSER;
  public static final ChaCha20Poly1305Key DEFAULT_INSTANCE = new ChaCha20Poly1305Key();
  public int version;
  public ByteString keyValue = ByteString.EMPTY;

  static {
    Enums.defaultInstances.put(ChaCha20Poly1305Key.class, DEFAULT_INSTANCE);
  }

  public static void setKeyValue(ChaCha20Poly1305Key message, ByteString value) {
    // getClass() throws NullPointerException on null, so a null value is rejected before the field
    // is set.
    value.getClass();
    message.keyValue = value;
  }

  public static final class Builder extends Enums.Builder<ChaCha20Poly1305Key, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is 1-based: 1 picks the first MethodToInvoke constant.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new ChaCha20Poly1305Key();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          // The check is repeated under the class lock so concurrent first calls create only one
          // parser; the volatile field makes the unlocked read see it.
          synchronized (ChaCha20Poly1305Key.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports 1 for the memoized initialized flag, and the setter case ignores its argument.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
