/*
 * Protobuf-lite message holding a version, a nested EcdsaParamsProto and the point's x and y
 * coordinates as byte strings. getParams defaults an unset params, setParams installs a new one in
 * place, and dynamicMethod serves the runtime's lifecycle requests.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class EcdsaPublicKeyProto extends Enums<EcdsaPublicKeyProto, EcdsaPublicKeyProto.Builder> implements AdapterStatus {
  public static volatile Parser<EcdsaPublicKeyProto> PARSER;
  public static final EcdsaPublicKeyProto DEFAULT_INSTANCE = new EcdsaPublicKeyProto();
  public static final EcdsaPublicKeyProto defaultInstance = DEFAULT_INSTANCE;
  public int version;
  public EcdsaParamsProto params;
  /**
   * x and y start as ByteString.EMPTY, never as null.
   */
  public ByteString x = ByteString.EMPTY;
  public ByteString y = ByteString.EMPTY;

  static {
    Enums.defaultInstances.put(EcdsaPublicKeyProto.class, DEFAULT_INSTANCE);
  }

  public final int getVersion() {
    return version;
  }

  public final EcdsaParamsProto getParams() {
    // Returns EcdsaParamsProto.DEFAULT_INSTANCE while params is unset, so getParams never returns
    // null.
    return params == null ? EcdsaParamsProto.DEFAULT_INSTANCE : params;
  }

  public static void setParams(EcdsaPublicKeyProto message, EcdsaParamsProto value) {
    // Calling getClass() on a null value throws NullPointerException before the field is touched,
    // so this method cannot install a null; the message is changed in place.
    value.getClass();
    message.params = value;
  }

  public static final class Builder extends Enums.Builder<EcdsaPublicKeyProto, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new EcdsaPublicKeyProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The first caller builds the parser under the class lock, and later callers find the
        // volatile field already set.
        if (PARSER == null) {
          synchronized (EcdsaPublicKeyProto.class) {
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
