package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/** Generated protobuf-lite message (field descriptions blanked in this tree). Its users now take PrefetchConfig (the same message: the request cache info the listeners get); nothing uses this one. */
public final class ConfigSource2 extends Enums<ConfigSource2, ConfigSource2.Builder> {
  public static volatile Parser<ConfigSource2> PARSER;
  public static final ConfigSource2 DEFAULT_INSTANCE = new ConfigSource2();

  static {
    Enums.defaultInstances.put(ConfigSource2.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends Enums.Builder<ConfigSource2, Builder> {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new ConfigSource2();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (ConfigSource2.class) {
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
