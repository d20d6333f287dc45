/*
 * Reports whether synthetic-data mitigation is on by reading one boolean flag, default false,
 * created at class load under the same measurement namespace EngineState uses.
 */
package app.measurement2;

public final class SyntheticDataFlag implements SyntheticDataPolicy {
  public static final Flag<Boolean> syntheticDataMitigation;
  static {
    ConfigSource source = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
    syntheticDataMitigation = Flag.ofBoolean(source, "measurement.collection.synthetic_data_mitigation", false);
  }

  public SyntheticDataFlag() {
    super();
  }

  @Override
  public final boolean isSyntheticDataMitigation() {
    return SyntheticDataFlag.syntheticDataMitigation.get().booleanValue();
  }
}
