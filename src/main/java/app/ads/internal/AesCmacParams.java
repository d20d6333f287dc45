/*
 * Protobuf-lite message that holds one int, tagSize, used as the params of the AES-CMAC key and
 * template messages. dynamicMethod gives generic code its instances, builders and parser.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class AesCmacParams extends Enums<AesCmacParams, AesCmacParams.Builder> implements AdapterStatus {
  public static volatile Parser<AesCmacParams> PARSER;
  public static final AesCmacParams DEFAULT_INSTANCE = new AesCmacParams();
  /**
   * Defaults to 0 while unset; the message does no range check.
   */
  public int tagSize;

  static {
    // The lookup by class finds this default once the class has loaded.
    Enums.defaultInstances.put(AesCmacParams.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends Enums.Builder<AesCmacParams, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // Subtracting 1 makes methodId one-based; an id of 0 throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new AesCmacParams();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked: the unlocked read skips the lock once the parser exists, and the locked
        // read stops two threads from both building one.
        if (PARSER == null) {
          synchronized (AesCmacParams.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Fixed at 1, so a check for required fields always passes.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
