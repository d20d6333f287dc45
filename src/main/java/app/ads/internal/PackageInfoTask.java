/*
 * Asynchronous supplier that, on each get, submits a new TopicListCallable to the executor and
 * returns its future. The callable receives this task and so can reach the session, package info
 * and settings store held in these fields.
 */
package app.ads.internal;

import android.content.pm.PackageInfo;

import ads.internal.settings.AdSettingsStore;

/**
 * Supplies the native-templates {@link BundleWriter} computed on the executor.
 */
public final class PackageInfoTask implements AsyncSupplier<BundleWriter>
{
    public final ListeningExecutorService executor;
    public final AdSession2 clock;
    public final PackageInfo packageInfo;
    public final AdSettingsStore config;

    public PackageInfoTask(ListeningExecutorService executor, AdSession2 clock, PackageInfo packageInfo, AdSettingsStore config)
    {
        this.executor = executor;
        this.clock = clock;
        this.packageInfo = packageInfo;
        this.config = config;
    }

    @Override
    public ListenableFuture<BundleWriter> get()
    {
        return executor.submitCallable(new TopicListCallable(this));
    }
}
