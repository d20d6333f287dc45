package app.ads.internal;

/**
 * Wraps a single AudioRendererConfig in a final field for later reads.
 */
public final class ConfigHolder2
{
    public final AudioRendererConfig config;

    /**
     * Holds one AudioRendererConfig.
     */
    public ConfigHolder2(AudioRendererConfig config, EmptyHolder3 holder3)
    {
        this.config = config;
    }
}
