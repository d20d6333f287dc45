/*
 * Creates and returns a new single-thread executor on each get() call, built with
 * UpdateThreadFactory.INSTANCE and registered with Preconditions first.
 */
package app.assetpack.impl;

import app.ads.util.Preconditions;
import oblanex.service.ValueProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AssetPackStateFactory implements ValueProvider
{
  @Override
  public final Object get()
  {
    ExecutorService executorService =
      Executors.newSingleThreadExecutor(UpdateThreadFactory.INSTANCE);
    Preconditions.registerExecutor(executorService);
    return executorService;
  }
}
