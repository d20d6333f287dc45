package app.ads.internal;

public final class ResourceConsumer implements ResultCallback {
    public final SchedulerHandle handle;
    public final ResultCallback callback;

    public ResourceConsumer(SchedulerHandle schedulerHandle, ResultCallback futureCallback) {
        this.handle = schedulerHandle;
        this.callback = futureCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The handle runs before the wrapped callback on both paths, so the callback always sees
        // it already executed.
        SchedulerHandle.executeTask(this.handle);
        this.callback.onFailure(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a ViewAdBase throws here, before the handle runs or the callback is
        // told.
        ViewAdBase adFormat = (ViewAdBase) obj;
        SchedulerHandle.executeTask(this.handle);
        this.callback.onSuccess(adFormat);
    }
}
