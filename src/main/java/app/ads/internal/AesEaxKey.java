/*
 * Protobuf-lite message for an AES-EAX key, with an int field named key, an iv byte string and
 * params. getParams falls back to the default params when unset, and dynamicMethod serves the
 * generic protobuf calls.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class AesEaxKey extends Enums<AesEaxKey, AesEaxKey.Builder> implements AdapterStatus {
  public static volatile Parser<AesEaxKey> PARSER;

  public static final AesEaxKey DEFAULT_INSTANCE = new AesEaxKey();
  /**
   * Must follow DEFAULT_INSTANCE in the file: static fields start in text order, and this parser
   * is built from that instance.
   */
  public static final Parser<AesEaxKey> parser = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
  public int key;
  /**
   * Starts as ByteString.EMPTY, so it is never null unless it is set to null.
   */
  public ByteString iv = ByteString.EMPTY;
  public AesEaxParams params;

  static {
    // Registers the default after it is built, so the map entry is never null.
    Enums.defaultInstances.put(AesEaxKey.class, DEFAULT_INSTANCE);
  }

  public final AesEaxParams getParams() {
    // Returns AesEaxParams.DEFAULT_INSTANCE when params is unset, so callers need no null check.
    return params == null ? AesEaxParams.DEFAULT_INSTANCE : params;
  }

  public static final class Builder extends Enums.Builder<AesEaxKey, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is one-based; an id of 0 throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new AesEaxKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Fills PARSER lazily, once, under the class lock; the static parser field stays a
        // separate object.
        if (PARSER == null) {
          synchronized (AesEaxKey.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1: the message always counts as initialized.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
