/*
 * Provider that builds a new ExtractionTask on each get call, reading each dependency from its
 * supplier and deriving the data directory from the app's external files directory.
 */
package app.assetpack.impl;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import oblanex.service.DependencyProvider;
import oblanex.service.ProviderUtils;
import oblanex.service.ValueProvider;

public final class ExtractionTaskFactory implements ValueProvider {
  public final ValueProvider<String> subdirectorySupplier;
  public final ValueProvider<ListenerRegistry> configSupplier;
  public final ValueProvider<KeyRegistry> metadataSupplier;
  public final ValueProvider<Context> contextSupplier;
  public final ValueProvider<PackageVersionCache> timeSupplier;
  public final ValueProvider<Executor> executorSupplier;

  public ExtractionTaskFactory(ValueProvider<String> subdirectorySupplier, ValueProvider<ListenerRegistry> configSupplier, ValueProvider<KeyRegistry> metadataSupplier, ValueProvider<Context> contextSupplier, ValueProvider<PackageVersionCache> timeSupplier, ValueProvider<Executor> executorSupplier) {
    this.subdirectorySupplier = subdirectorySupplier;
    this.configSupplier = configSupplier;
    this.metadataSupplier = metadataSupplier;
    this.contextSupplier = contextSupplier;
    this.timeSupplier = timeSupplier;
    this.executorSupplier = executorSupplier;
  }

  @Override
  public final Object get() {
    String subdirectory = this.subdirectorySupplier.get();
    Object config = this.configSupplier.get();
    Object metadata = this.metadataSupplier.get();
    // The supplier itself is cast, not its value, so contextSupplier must really be a
    // ContextSupplier or this throws ClassCastException.
    Context context = ((ContextSupplier)this.contextSupplier).get();
    Object timeCache = this.timeSupplier.get();
    // The executor supplier is wrapped as a DependencyProvider and handed over unread instead of
    // calling get here.
    DependencyProvider executor = ProviderUtils.asDependency(this.executorSupplier);


    Object storage = ExtractionTask.storage;
    ListenerRegistry registry = (ListenerRegistry)config;
    KeyRegistry keyRegistry = (KeyRegistry)metadata;
    PackageVersionCache versionCache = (PackageVersionCache)timeCache;
    File externalFilesDir;
    File dataDirectory;
    // A non-null subdirectory nests the data under that name, e.g. "packs" gives the external
    // files dir plus /packs; null uses the external files dir itself. If getExternalFilesDir
    // returns null, the File constructor treats the child as a relative path.
    if (subdirectory != null) {
      externalFilesDir = context.getExternalFilesDir(null);
      dataDirectory = new File(externalFilesDir, subdirectory);
    } else {
      dataDirectory = context.getExternalFilesDir(null);
    }

    return new ExtractionTask(dataDirectory, registry, keyRegistry, context, versionCache, executor);
  }
}
