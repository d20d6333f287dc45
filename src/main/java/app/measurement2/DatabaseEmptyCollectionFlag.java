/*
 * Exposes the boolean config flag measurement.service.database_return_empty_collection, default
 * true, from a measurement-package config source built once at class load; isAvailable always
 * returns true.
 */
package app.measurement2;

public final class DatabaseEmptyCollectionFlag implements JsonConverter {

    public static final Flag<Boolean> databaseEmptyCollectionFlag;

    static {
        ConfigSource configSource = new ConfigSource(ExtractionSink.forPackage("com.google.android.gms.measurement"));
        databaseEmptyCollectionFlag =
                    Flag.ofBoolean(
                        configSource,
                        "measurement.service.database_return_empty_collection", true);
    }

    @Override
    public final boolean isEnabled() {
        return databaseEmptyCollectionFlag.get();
    }
    @Override
    public final boolean isAvailable() {
        return true;
    }

}
