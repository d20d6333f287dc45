/*
 * A TaskBuilder fixed to MappingKey. Its constructor passes all three arguments straight to the
 * superclass.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledLoader extends TaskBuilder<MappingKey> {
    public ScheduledLoader(ListeningExecutorService loader, ScheduledExecutorService executor, WorkQueue<MappingKey> config)
    {
        super(loader, executor, config);
    }
}
