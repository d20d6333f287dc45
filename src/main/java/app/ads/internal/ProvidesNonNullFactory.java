/*
 * Supplies the AdRequest2 from its AdapterConfig's state field, rejecting null through a static
 * helper.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidesNonNullFactory
    implements Factory
{
    public final AdapterConfig module;
    
    public ProvidesNonNullFactory(AdapterConfig module)
    {
        this.module = module;
    }
    /**
     * Returns the module's value, failing if it is null.
     */
    public static AdRequest2 provideChecked(AdapterConfig instance)
    {
        AdRequest2 value = instance.state;
        // State is read on each call and must already be set, or this check fails.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
    
    
    @Override
    public final Object get()
    {
        return provideChecked(module);
    }
}
