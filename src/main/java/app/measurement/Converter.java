package app.measurement;

/**
 * One entry of the engine's flag table (AnalyticsFlags). defaultValue holds the flag's name, the
 * key the config lookups (AnalyticsConfig.propertyReader) take; convert gives the looked-up value,
 * or the flag's built-in value when there is none.
 */
public final class Converter<T> {
    public final String defaultValue;
    public final T fallback;

    public Converter(String name, T fallback) {
        this.defaultValue = name;
        this.fallback = fallback;
    }

    public final T convert(T value) {
        return value != null ? value : fallback;
    }
}
