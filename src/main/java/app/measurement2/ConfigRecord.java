/*
 * Message type carrying an int count, a long timestamp and an int bitfield, with no behaviour
 * beyond two getters and answering framework calls through dynamicMethod. A single default
 * instance is built and registered in the static initializer. The parser is created the first time
 * it is asked for and then shared.
 */
package app.measurement2;

public final class ConfigRecord extends ScreenClassEnum<ConfigRecord, ConfigRecord.Builder> implements AdapterStatus {
  public static final class Builder extends ScreenClassEnum.Builder<ConfigRecord, ConfigRecord.Builder> implements AdapterStatus {
    public Builder() {
      super(ConfigRecord.DEFAULT_INSTANCE);
    }

    public Builder(SwitchMap unused) {
      super(ConfigRecord.DEFAULT_INSTANCE);
    }
  }

  public static final ConfigRecord DEFAULT_INSTANCE;
  public int bitField0;
  public int count;
  public static volatile Parser<ConfigRecord> PARSER;
  public long timestamp;
  static {
    ConfigRecord instance = new ConfigRecord();
    DEFAULT_INSTANCE = instance;
    // Putting the default into the shared defaultInstances map, keyed by class, makes it
    // retrievable from that map by ConfigRecord.class.
    ScreenClassEnum.defaultInstances.put(ConfigRecord.class, ConfigRecord.DEFAULT_INSTANCE);
  }

  public ConfigRecord() {
    super();
  }

  // Dispatches on the requested operation: new instance, builder, message info, default instance, parser, initialization state.
  @Override
  public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
    // The method code is 1-based, so method 1 reads index 0 and caseByOrdinal maps that slot to a
    // case label below; a code outside the table's range throws ArrayIndexOutOfBoundsException
    // before the default branch is reached.
    switch (SwitchMap.caseByOrdinal[method - 1]) {
      case 1:
        return new ConfigRecord();
      case 2:
        return new Builder(null);
      case 3: {
        Object[] objects = {"", "", ""};
        ConfigRecord defaultInstance = ConfigRecord.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 4:
        return ConfigRecord.DEFAULT_INSTANCE;
      case 5: {
        Parser<ConfigRecord> parser = ConfigRecord.PARSER;
        if (parser == null) {
          // Double-checked locking: the volatile PARSER field and the second read inside the class
          // lock make concurrent first calls share one DefaultParser instead of each building its
          // own.
          synchronized (ConfigRecord.class) {
            parser = ConfigRecord.PARSER;
            if (parser == null) {
              parser = new ScreenClassEnum.DefaultParser<>(ConfigRecord.DEFAULT_INSTANCE);
              ConfigRecord.PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getCount() {
    return this.count;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }
}
