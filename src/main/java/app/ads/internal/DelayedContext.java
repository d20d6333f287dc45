package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The advertising-id signal source (ServiceProvider2, SignalsCallableFactory): get() reads the
 * advertising id through the checker (WrapFunction wraps it in an AndroidIdInfo); when that read
 * fails, AndroidIdFunction falls back to the device's Android ID alone.
 */
public final class DelayedContext implements AsyncSupplier<AndroidIdInfo> {
    public final PackageSignatureChecker checker;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public DelayedContext(PackageSignatureChecker checker, Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.checker = checker;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<AndroidIdInfo> get() {
        return ChainingFuture.wrap(checker.fetchSignatures(context))
                .transform(WrapFunction.INSTANCE, executor)
                .catching(Throwable.class, new AndroidIdFunction(this), executor);
    }
}
