/*
 * Builds the protobuf-lite cache config of a prefetched request: a PrefetchConfig holding one
 * nested Config, which carries a storage CacheMode and a Mode.Type mode. Values are set through
 * RootBuilder and Config.Builder. Each message class registers its default instance with Enums
 * when the class loads, and its dynamicMethod answers the Enums runtime's requests for instances,
 * builders, message info and a parser that is made lazily.
 */
package app.ads.internal;

import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

/**
 * Generated protobuf-lite message handed to a prefetched request's listeners (its cache config).
 */
public final class PrefetchConfig extends Enums<PrefetchConfig, PrefetchConfig.RootBuilder> {
  /**
   * Created on the first GET_PARSER request under the class lock; volatile makes that write
   * visible to threads reading it outside the lock.
   */
  public static volatile Parser<PrefetchConfig> PARSER;
  public static final PrefetchConfig DEFAULT_INSTANCE = new PrefetchConfig();
  public Config config;

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
    // registered here.
    Enums.defaultInstances.put(PrefetchConfig.class, DEFAULT_INSTANCE);
  }

  public static RootBuilder newBuilder() {
    return new RootBuilder();
  }

  /** Where the prefetched ad is kept: 0 unspecified, 1 in memory. */
  public enum CacheMode {
    UNSPECIFIED,
    IN_MEMORY
  }

  /** Load mode; DEFAULT's value is Type.DEFAULT. */
  public enum Mode {
    DEFAULT;

    public enum Type {
      DEFAULT
    }

    /**
     * Looks up the Type constant with this constant's name; a Mode constant with no matching Type
     * would throw IllegalArgumentException.
     */
    public final Object getValue() {
      return Type.valueOf(name());
    }
  }

  public static final class RootBuilder extends Enums.Builder<PrefetchConfig, RootBuilder> {
    public RootBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final RootBuilder setConfig(Config.Builder config) {
      // Once isBuilt is set, the first setter calls copyOnWrite before writing and clears the
      // flag, so the setters after it write straight into instance.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      // Builds the passed Config.Builder at this call and keeps the message it returns.
      instance.config = config.build();
      return this;
    }
  }

  public static final class Config extends Enums<Config, Config.Builder> {
    public static volatile Parser<Config> PARSER;
    public static final Config DEFAULT_INSTANCE = new Config();
    public CacheMode storage = CacheMode.UNSPECIFIED;
    public Mode.Type mode = Mode.Type.DEFAULT;

    static {
      Enums.defaultInstances.put(Config.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder extends Enums.Builder<Config, Builder> {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Builder setStorage(CacheMode storage) {
        if (isBuilt) {
          copyOnWrite();
          isBuilt = false;
        }
        instance.storage = storage;
        return this;
      }

      public final Builder setMode(Mode.Type mode) {
        if (isBuilt) {
          copyOnWrite();
          isBuilt = false;
        }
        instance.mode = mode;
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
      // methodId is 1-based: 1 selects the first MethodToInvoke constant, and 0 throws
      // ArrayIndexOutOfBoundsException before the switch is reached.
      switch (MethodToInvoke.values()[methodId - 1]) {
        case NEW_MUTABLE_INSTANCE:
          return new Config();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (Config.class) {
              if (PARSER == null) {
                PARSER = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        // Always reports the message as initialized, and the SET case stores nothing.
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
    // Uses the same dispatch as Config.dynamicMethod, but makes PrefetchConfig and RootBuilder
    // values and uses this class's own parser and lock.
    switch (MethodToInvoke.values()[methodId - 1]) {
      case NEW_MUTABLE_INSTANCE:
        return new PrefetchConfig();
      case NEW_BUILDER:
        return new RootBuilder();
      case BUILD_MESSAGE_INFO:
        return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        if (PARSER == null) {
          synchronized (PrefetchConfig.class) {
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
