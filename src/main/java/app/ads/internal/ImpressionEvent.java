/*
 * Holds one ad event in plain fields, which are filled through static setters. It answers the
 * protobuf-lite runtime's requests through dynamicMethod. The static block registers
 * DEFAULT_INSTANCE in Enums.defaultInstances when the class loads, and Builder starts from that
 * same instance.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: an ad event reported to the ads service
 * (BlockedImpressionReporter: the app's package, the event type and, for a blocked impression, why
 * it was blocked).
 */
public final class ImpressionEvent extends Enums<ImpressionEvent, ImpressionEvent.Builder> {
  public static volatile Parser<ImpressionEvent> PARSER;
  public static final ImpressionEvent DEFAULT_INSTANCE = new ImpressionEvent();
  public String packageName = "";
  public Type type = Type.EVENT_TYPE_UNKNOWN;
  public BlockedReasonDetails blockedReason;

  static {
    Enums.defaultInstances.put(ImpressionEvent.class, DEFAULT_INSTANCE);
  }

  public static void setPackageName(ImpressionEvent message, String packageName) {
    message.packageName = packageName;
  }

  public static void setType(ImpressionEvent message, Type type) {
    message.type = type;
  }

  public static void setBlockedReason(ImpressionEvent message, BlockedReasonDetails blockedReason) {
    message.blockedReason = blockedReason;
  }

  /** The event's type; the ordinal is its code (ImpressionTypeFilter accepts 0 and 1). */
  public enum Type {
    EVENT_TYPE_UNKNOWN,
    BLOCKED_IMPRESSION
  }

  public static final class Builder extends Enums.Builder<ImpressionEvent, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId counts from 1, so methodId 1 selects the first MethodToInvoke constant; a value out
    // of range throws ArrayIndexOutOfBoundsException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new ImpressionEvent();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked creation on the volatile PARSER, so concurrent callers share one parser,
        // and the lock is taken only until the parser exists.
        if (PARSER == null) {
          synchronized (ImpressionEvent.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Returns 1 for every instance, because no fields are checked here.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
