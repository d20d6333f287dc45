/*
 * Provider whose get returns a new triple of the will-render, did-render and failed-to-render
 * config values on every call.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NetworkRequestFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        ConfigValueTriple rendereventset = new ConfigValueTriple(ConfigValue.REQUEST_WILL_RENDER, ConfigValue.REQUEST_DID_RENDER, ConfigValue.REQUEST_FAILED_TO_RENDER);
        // A freshly constructed object is never null, so this check always passes.
        Preconditions.checkNotNull(rendereventset, "Cannot return null from a non-@Nullable @Provides method");
        return rendereventset;
    }
}
