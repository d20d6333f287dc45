/*
 * Each get call fetches the current VideoControllerWrapper from wrapperProvider and returns a new
 * SourceHolder built around it.
 */
package app.ads.internal;

public final class ProviderFactory implements Factory
{
    public final ValueProvider<VideoControllerWrapper> wrapperProvider;

    public ProviderFactory(ValueProvider<VideoControllerWrapper> wrapperProvider)
    {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public final Object get()
    {
        VideoControllerWrapper wrapper = wrapperProvider.get();
        return new SourceHolder(wrapper);
    }
}
