package app.measurement2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named measurement setting with a default. The value is read from the flag's config source again
 * after each config change (changeCount) and parsed by the subclass; a missing or unparsable value
 * gives the default.
 */
public abstract class Flag<T> {
    /** Raised by ScreenObserver when the config changes, so every flag reads its value again. */
    public static final AtomicInteger changeCount = new AtomicInteger();
    public final ConfigSource source;
    public final String name;
    public final T defaultValue;
    public volatile int readCount = -1;
    public volatile T value;

    public Flag(ConfigSource source, String name, Object defaultValue, boolean readFromSource, Object validator) {
        if (source.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.source = source;
        this.name = name;
        this.defaultValue = (T) defaultValue;
    }

    public abstract Object parseValue(Object value);

    public final String getName() {
        return name;
    }

    public final T get() {
        int count = changeCount.get();
        if (readCount < count) {
            synchronized (this) {
                if (readCount < count) {
                    Object raw = source.read(name);
                    Object parsed = raw == null ? null : parseValue(raw);
                    value = parsed != null ? (T) parsed : defaultValue;
                    readCount = count;
                }
            }
        }
        return value;
    }

    public static Flag<Long> ofLong(ConfigSource source, String name, long defaultValue) {
        return new LongFlagDefinition(source, name, defaultValue);
    }

    public static Flag<String> ofString(ConfigSource source, String name, String defaultValue) {
        return new StringFlag(source, name, defaultValue);
    }

    public static Flag<Boolean> ofBoolean(ConfigSource source, String name, boolean defaultValue) {
        return new Flag<Boolean>(source, name, defaultValue, true, null) {
            @Override
            public Object parseValue(Object value) {
                if (value instanceof Boolean) {
                    return value;
                }
                if ("true".equals(value) || "1".equals(value)) {
                    return Boolean.TRUE;
                }
                if ("false".equals(value) || "0".equals(value)) {
                    return Boolean.FALSE;
                }
                return null;
            }
        };
    }
}
