/*
 * Protobuf-lite message with two int codes and two nested messages. Its getters replace an unset
 * nested message with that type's default instance, and dynamicMethod serves the runtime's
 * lifecycle calls, building its parser once on demand.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class EcdsaParamsProto extends Enums<EcdsaParamsProto, EcdsaParamsProto.Builder> implements AdapterStatus {
  public static volatile Parser<EcdsaParamsProto> PARSER;
  public static final EcdsaParamsProto DEFAULT_INSTANCE = new EcdsaParamsProto();
  /**
   * hash and encoding are plain ints that start at 0, and no code here ties them to an enum.
   */
  public int hash;
  public int encoding;
  /**
   * Both nested fields start as null, so read them through the getters to avoid a null.
   */
  public EcCurveParams curveParams;
  /** The ECIES DEM params: the AEAD key template of the data encapsulation. */
  public HashParams hashParams;

  static {
    Enums.defaultInstances.put(EcdsaParamsProto.class, DEFAULT_INSTANCE);
  }

  public final EcCurveParams getCurveParams() {
    return curveParams == null ? EcCurveParams.DEFAULT_INSTANCE : curveParams;
  }

  public final HashParams getHashParams() {
    return hashParams == null ? HashParams.DEFAULT_INSTANCE : hashParams;
  }

  /** The EC point format of the KEM bytes (1 uncompressed, 2 compressed, 3 legacy uncompressed). */
  public final int getEncodingType() {
    return encoding;
  }

  public static final class Builder extends Enums.Builder<EcdsaParamsProto, Builder> implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // The 1-based methodId is turned into a MethodToInvoke constant by index, so 1 selects the
    // first constant.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new EcdsaParamsProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a parser.
        if (PARSER == null) {
          synchronized (EcdsaParamsProto.class) {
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
