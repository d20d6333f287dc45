/*
 * Holds an ad unit id and an upload request info. It registers its default instance by class when
 * loaded and answers the framework's calls through dynamicMethod.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class RequestInfoProto extends Enums<RequestInfoProto, RequestInfoProto.Builder> {
  /**
   * Built lazily under the class lock on the first GET_PARSER call. It is volatile so the
   * double-checked read sees a fully built parser.
   */
  public static volatile Parser<RequestInfoProto> PARSER;
  public static final RequestInfoProto DEFAULT_INSTANCE = new RequestInfoProto();
  public String adUnitId = "";
  public UploadRequestInfo requestInfo;

  static {
    Enums.defaultInstances.put(RequestInfoProto.class, DEFAULT_INSTANCE);
  }

  public static void setAdUnitId(RequestInfoProto message, String adUnitId) {
    message.adUnitId = adUnitId;
  }

  public static void setRequestInfo(RequestInfoProto message, UploadRequestInfo requestInfo) {
    message.requestInfo = requestInfo;
  }

  public static final class Builder extends Enums.Builder<RequestInfoProto, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is 1-based, so id 1 selects the first MethodToInvoke constant. An id of 0 or past
    // the end throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new RequestInfoProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (RequestInfoProto.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, so there are no required fields to verify.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
