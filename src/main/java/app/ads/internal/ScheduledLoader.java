package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledLoader extends TaskBuilder<MappingKey> {
    public ScheduledLoader(AdLoader2 loader, ScheduledExecutorService executor, MappingConfig config)
    {
        super(loader, executor, config);
    }
}
