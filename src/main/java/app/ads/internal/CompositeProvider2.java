/*
 * Each get() asks both providers for a fresh value and wraps the two results in a new
 * AdWithConfig; nothing is cached between calls.
 */
package app.ads.internal;

import org.json.JSONObject;

// Combines the provided ad and its JSON configuration.
public final class CompositeProvider2 implements ValueProvider
{
    public final ValueProvider<AdRequest2> xcProvider;
    public final ValueProvider<JSONObject> jsonProvider;

    @Override
    public final Object get()
    {
        // Java evaluates arguments left to right, so the ad provider is called before the JSON
        // provider.
        return new AdWithConfig(xcProvider.get(), jsonProvider.get());
    }

    public CompositeProvider2(ValueProvider<AdRequest2> xcProvider, ValueProvider<JSONObject> jsonProvider)
    {
        this.xcProvider = xcProvider;
        this.jsonProvider = jsonProvider;
    }
}
