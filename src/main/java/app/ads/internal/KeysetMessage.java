/*
 * Message type with no fields whose generic operations all go through dynamicMethod. A single
 * DEFAULT_INSTANCE is registered in the base class's defaultInstances map when the class loads,
 * and a parser built from it is created lazily and then shared. Builders start from that default
 * instance.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

public final class KeysetMessage extends Enums<KeysetMessage, KeysetMessage.Builder>
    implements AdapterStatus {
  public static volatile Parser<KeysetMessage> PARSER;

  public static final KeysetMessage DEFAULT_INSTANCE = new KeysetMessage();

  static {
    // Registering here lets base-class code look up the default instance by class.
    Enums.defaultInstances.put(KeysetMessage.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
      extends Enums.Builder<KeysetMessage, Builder>
      implements AdapterStatus {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      int methodId,
      Object arg0, Object arg1) {
    // methodId is one-based: 1 selects the first MethodToInvoke constant. A methodId of 0 or
    // below, or above the constant count, throws ArrayIndexOutOfBoundsException before any case
    // runs.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new KeysetMessage();
      case NEW_BUILDER:
        return new KeysetMessage.Builder();
      case BUILD_MESSAGE_INFO:
        {
          return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          // Double-checked locking: the field is volatile, so a thread that sees it non-null also
          // sees a fully built parser, and the class lock keeps two threads from each creating
          // one.
          if (PARSER == null) {
            synchronized (KeysetMessage.class) {
              if (PARSER == null) {
                PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          // Returns 1 every time, so the message always counts as initialized; the matching set
          // case stores nothing.
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    // Reached for any constant with no case above.
    throw new UnsupportedOperationException();
  }
}
