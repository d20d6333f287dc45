/*
 * Pairs an offline signals report with upload request info for an EventBus2 record. Static setters
 * fill a message's fields, and dynamicMethod gives the Enums base its instances, builder and
 * cached parser.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class EventBusData extends Enums<EventBusData, EventBusData.Builder> {
  public static volatile Parser<EventBusData> PARSER;
  public static final EventBusData DEFAULT_INSTANCE = new EventBusData();
  public OfflineSignalsReport report;
  public UploadRequestInfo keyStore;

  static {
    // Registers the default instance under this class when the class initializes.
    Enums.defaultInstances.put(EventBusData.class, DEFAULT_INSTANCE);
  }

  /**
   * Assigns directly, so the message passed here is changed in place.
   */
  public static void setReport(EventBusData message, OfflineSignalsReport report) {
    message.report = report;
  }

  public static void setKeyStore(EventBusData message, UploadRequestInfo keyStore) {
    message.keyStore = keyStore;
  }

  /**
   * The builder adds no setters; fields are filled through the static setters or through an Enums
   * merge.
   */
  public static final class Builder extends Enums.Builder<EventBusData, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new EventBusData();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (EventBusData.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reporting 1 makes isInitialized true without a schema check, so checkInitialized never
        // rejects this type.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
