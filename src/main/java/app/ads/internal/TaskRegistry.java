package app.ads.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The tracked stage futures still running: TrackerCleanupCallback removes each one when it completes. */
public final class TaskRegistry {
    public static final Set<ForwardingFuture2<?, ?>> activeTasks = Collections.synchronizedSet(new HashSet<>());

    private TaskRegistry() {
    }
}
