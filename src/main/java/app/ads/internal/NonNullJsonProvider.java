/*
 * Each get returns the module's current JSON value, and Preconditions.checkNotNull rejects it when
 * it is null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import org.json.JSONObject;

// Provides the module's JSON value, which must not be null.
public final class NonNullJsonProvider implements ValueProvider
{
    public final Module holder;

    public NonNullJsonProvider(Module holder)
    {
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        // The value is read at call time, so later changes to the module field are seen.
        JSONObject value = holder.value;
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
