package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider2 implements Factory {
    public final InstanceProvider<PackageSignatureChecker> signatureCheckerProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ScheduledExecutorService> executorServiceProvider;
    public final InstanceProvider<Executor> executorProvider;

    public ServiceProvider2(InstanceProvider<PackageSignatureChecker> signatureCheckerProvider
                            , InstanceProvider<Context> contextProvider
                            , InstanceProvider<ScheduledExecutorService> executorServiceProvider
                            , InstanceProvider<Executor> executorProvider) {
        this.signatureCheckerProvider = signatureCheckerProvider;
        this.contextProvider = contextProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.executorProvider = executorProvider;
    }
    @Override
    public Object get() {
        return new DelayedContext(signatureCheckerProvider.get(), contextProvider.get(), executorServiceProvider.get(), executorProvider.get());
    }
}
