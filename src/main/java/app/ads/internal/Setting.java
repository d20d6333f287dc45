/*
 * Holds a setting's name and default. The three typed factories box a primitive or string default
 * into the matching T, and get returns that default whatever the name.
 */
package app.ads.internal;

/**
 * A named ads setting with its default (GadsFlags); get() gives the default.
 */
public final class Setting<T> {
    public final String name;
    public final T defaultValue;

    public Setting(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Setting<Long> ofLong(String name, long defaultValue) {
        return new Setting<>(name, defaultValue);
    }

    public static Setting<Boolean> ofBoolean(String name, boolean defaultValue) {
        return new Setting<>(name, defaultValue);
    }

    public static Setting<String> ofString(String name, String defaultValue) {
        return new Setting<>(name, defaultValue);
    }

    /**
     * No store is consulted, so two settings sharing a name may give different values.
     */
    public T get() {
        return this.defaultValue;
    }
}
