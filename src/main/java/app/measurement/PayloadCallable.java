package app.measurement;

import java.util.concurrent.Callable;

public final class PayloadCallable implements Callable<byte[]> {

    public final EventInfo callback;
    public final AnalyticsDispatcher owner;
    public final String key;

    public PayloadCallable(AnalyticsDispatcher owner, EventInfo callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final byte[] call() throws Exception {
        // The storage lock is taken first, then the event's upload form is built.
        owner.uploadController.acquireStorageLock();
        return owner.uploadController.buildEvent(callback);
    }
}
