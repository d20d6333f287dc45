/*
 * Provider that builds a new ConfigValues.Builder on each call, holding the source's key, value,
 * default value and flags.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Provides a {@link ConfigValues.Builder} filled with the values of a {@link ConfigValues}.
 */
public final class ConfigCopier implements Factory
{
    public final ConfigValues source;

    public ConfigCopier(ConfigValues source)
    {
        this.source = source;
    }

    @Override
    public Object get()
    {
        ConfigValues source = this.source;
        ConfigValues.Builder builder = new ConfigValues.Builder();
        // Fields are assigned one by one, so any objects they reference are shared with the
        // source, not cloned.
        builder.key = source.key;
        builder.value = source.value;
        builder.defaultValue = source.defaultValue;
        builder.flags = source.flags;
        // The builder was created just above, so this check never throws.
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
