package app.ads.internal;

public final class ConfigHolder2
{
    public final AdConfig config;

    /**
     * Holds one AdConfig.
     */
    public ConfigHolder2(AdConfig config, EmptyHolder3 holder3)
    {
        this.config = config;
    }
}
