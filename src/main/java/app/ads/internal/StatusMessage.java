/*
 * Message with two fields, enabled and level, set through its Builder and served to the runtime
 * through dynamicMethod; each setter first copies the builder's instance if it was already built,
 * then writes the field.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message. */
public final class StatusMessage extends Enums<StatusMessage, StatusMessage.Builder> {
  public static volatile Parser<StatusMessage> PARSER;
  public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
  public boolean enabled;
  public int level;

  static {
    Enums.defaultInstances.put(StatusMessage.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends Enums.Builder<StatusMessage, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder setEnabled(boolean enabled) {
      // The copy must come before the write; without it a setter called after build() would change
      // the message already returned.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      instance.enabled = enabled;
      return this;
    }

    public final Builder setLevel(int level) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      instance.level = level;
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // methodId is counted from 1; an id out of range fails on the array index, and an unlisted
    // constant ends in UnsupportedOperationException.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new StatusMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the volatile PARSER makes one thread's parser visible to the
        // rest, and only one is ever created.
        if (PARSER == null) {
          synchronized (StatusMessage.class) {
            if (PARSER == null) {
              PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized, so the SET request has nothing to store.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
