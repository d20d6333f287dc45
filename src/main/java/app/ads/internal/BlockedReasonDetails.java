/*
 * Message type holding a blocked impression's reason and description. The static block registers
 * the shared default instance, and the static setters fill a message's fields. dynamicMethod
 * answers the message runtime's requests by operation: new instances, builders, schema info, the
 * default instance and a lazily created parser.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message: why an impression was blocked (a reason and its description),
 * attached to an ImpressionEvent.
 */
public final class BlockedReasonDetails extends Enums<BlockedReasonDetails, BlockedReasonDetails.Builder> {
  /**
   * Volatile, so the double-checked creation in dynamicMethod hands other threads a fully built
   * parser.
   */
  public static volatile Parser<BlockedReasonDetails> PARSER;
  public static final BlockedReasonDetails DEFAULT_INSTANCE = new BlockedReasonDetails();
  public String description = "";
  public Reason reason;

  static {
    Enums.defaultInstances.put(BlockedReasonDetails.class, DEFAULT_INSTANCE);
  }

  public static void setDescription(BlockedReasonDetails message, String description) {
    message.description = description;
  }

  public static void setReason(BlockedReasonDetails message, Reason reason) {
    message.reason = reason;
  }

  public enum Reason {
    BLOCKED_REASON_BACKGROUND
  }

  public static final class Builder extends Enums.Builder<BlockedReasonDetails, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is one-based, so subtracting one gives the index into MethodToInvoke's constants;
    // an id of 0 or past the last constant throws here, before the switch.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new BlockedReasonDetails();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (BlockedReasonDetails.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always answers 1, so the message counts as initialized without any field being checked.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
