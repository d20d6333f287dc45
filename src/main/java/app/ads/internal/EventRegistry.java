/*
 * Records which ad format an event belongs to, plus a series config. A new message starts with the
 * unspecified format and no config. Static setters write the fields, and dynamicMethod serves the
 * Enums base's requests.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class EventRegistry extends Enums<EventRegistry, EventRegistry.Builder> {
  public static volatile Parser<EventRegistry> PARSER;
  public static final EventRegistry DEFAULT_INSTANCE = new EventRegistry();
  /**
   * Defaults to the first constant, so an unset format reads as unspecified rather than null.
   */
  public Format format = Format.AD_INITIATER_UNSPECIFIED;
  public EventSinkImpl seriesConfig;

  static {
    Enums.defaultInstances.put(EventRegistry.class, DEFAULT_INSTANCE);
  }

  /** The ad format an event belongs to. */
  public enum Format {
    AD_INITIATER_UNSPECIFIED, BANNER, DFP_BANNER, INTERSTITIAL, DFP_INTERSTITIAL, NATIVE_EXPRESS, AD_LOADER,
    REWARD_BASED_VIDEO_AD, BANNER_SEARCH_ADS, GOOGLE_MOBILE_ADS_SDK_ADAPTER, APP_OPEN
  }

  public static void setFormat(EventRegistry message, Format format) {
    message.format = format;
  }

  /**
   * Stores the reference as given; a null argument is accepted and leaves no config.
   */
  public static void setSeriesConfig(EventRegistry message, EventSinkImpl seriesConfig) {
    message.seriesConfig = seriesConfig;
  }

  public static final class Builder extends Enums.Builder<EventRegistry, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId n selects constant n-1 by ordinal, so 1 picks the first. NEW_MUTABLE_INSTANCE
    // returns a new message with the default format.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new EventRegistry();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The parser is built lazily, once, and shared by all callers.
        if (PARSER == null) {
          synchronized (EventRegistry.class) {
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
