/*
 * Each get creates a new single-thread executor whose worker thread comes from the shared
 * background factory, registers it with Preconditions.register, and returns it.
 */
package app.assetpack.impl;

import app.ads.util.Preconditions;
import oblanex.service.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Supplies a new single thread executor.
 */
public final class SingleThreadExecutorSupplier implements Supplier {

  @Override
  public Object get() {
    ExecutorService executor = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
    Preconditions.register(executor);
    return executor;
  }
}
