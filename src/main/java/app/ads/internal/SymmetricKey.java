/*
 * Protobuf-lite message holding an int version and a ByteString key, empty by default; the runtime
 * reaches its builder, parser and default instance through dynamicMethod. The static block
 * registers DEFAULT_INSTANCE in Enums.defaultInstances at class load, and setKeyValue is the only
 * shown way to set the key.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class SymmetricKey extends Enums<SymmetricKey, SymmetricKey.Builder> implements AdapterStatus {
  public static volatile Parser<SymmetricKey> PARSER;
  public static final SymmetricKey DEFAULT_INSTANCE = new SymmetricKey();
  public int version;
  public ByteString key = ByteString.EMPTY;

  static {
    Enums.defaultInstances.put(SymmetricKey.class, DEFAULT_INSTANCE);
  }

  public static void setKeyValue(SymmetricKey message, ByteString value) {
    // getClass() throws NullPointerException on a null value, so a null key is never stored.
    value.getClass();
    message.key = value;
  }

  public static final class Builder extends Enums.Builder<SymmetricKey, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is one-based: 1 picks MethodToInvoke's first constant, and an id out of range
    // throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new SymmetricKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field creates the parser once, even under
        // concurrent calls.
        if (PARSER == null) {
          synchronized (SymmetricKey.class) {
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
