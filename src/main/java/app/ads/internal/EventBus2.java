/*
 * Holds one event report record: a tag, nested event data, request info, registry and status
 * messages, and three prefetch records. Fields are set through static setters on a message or
 * through the builder, which builds nested builders before storing them. dynamicMethod supplies
 * the instances, builder and parser the Enums base asks for.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class EventBus2 extends Enums<EventBus2, EventBus2.Builder> {
  public static volatile Parser<EventBus2> PARSER;
  public static final EventBus2 DEFAULT_INSTANCE = new EventBus2();
  public String tag;
  public EventBusData eventData;
  public RequestInfoProto infoMessage;
  public EventRegistry registry;
  public StatusMessage status;
  public PrefetchConfig savedToCache;
  public PrefetchConfig prefetchIntercepted;
  public PrefetchConfig loadedFromCache;

  static {
    Enums.defaultInstances.put(EventBus2.class, DEFAULT_INSTANCE);
  }

  /**
   * attachTag and setTag both assign the tag field directly, with no null check.
   */
  public static void attachTag(EventBus2 message, String tag) {
    message.tag = tag;
  }

  public static void setTag(EventBus2 message, String tag) {
    message.tag = tag;
  }

  public static void setStatus(EventBus2 message, StatusMessage status) {
    message.status = status;
  }

  public static final class Builder extends Enums.Builder<EventBus2, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Every builder setter calls this first, so a builder reused after build copies its instance
     * before changing it.
     */
    private void edit() {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
    }

    public final void setBuilder(EventBusData.Builder builder) {
      edit();
      instance.eventData = builder.build();
    }

    public final void setInfoBuilder(RequestInfoProto.Builder builder) {
      edit();
      instance.infoMessage = builder.build();
    }

    /**
     * Never returns null: an unset registry reads as EventRegistry's default instance.
     */
    public final EventRegistry getRegistry() {
      return instance.registry == null ? EventRegistry.DEFAULT_INSTANCE : instance.registry;
    }

    public final void setRegistry(EventRegistry.Builder builder) {
      edit();
      instance.registry = builder.build();
    }

    public final void setBuilder(PrefetchConfig source) {
      edit();
      instance.savedToCache = source;
    }

    public final void setRequestBuilder(PrefetchConfig source) {
      edit();
      instance.prefetchIntercepted = source;
    }

    public final void attachSource(PrefetchConfig source) {
      edit();
      instance.loadedFromCache = source;
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is a MethodToInvoke ordinal plus one. A value of 0, or a number past the last
    // constant, throws ArrayIndexOutOfBoundsException; a constant with no case falls through to
    // UnsupportedOperationException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new EventBus2();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field builds at most one parser for this class,
        // even when callers race.
        if (PARSER == null) {
          synchronized (EventBus2.class) {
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
