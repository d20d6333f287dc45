/*
 * Scans the installed pack directories and maps each recognised pack name to its installed
 * version. It then asks the chunk service for a file listing based on that map. The returned task
 * gets a success listener that removes unused files through the storage config, and a failure
 * listener that logs sync errors. Each listener runs on an executor fetched from the provider.
 */
package app.assetpack.impl;

import app.tasks.FailureDispatcher;
import app.tasks.OnFailureListener;
import app.tasks.SuccessDispatcher;
import app.tasks.Task;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class LoaderRunnable implements Runnable {
  public final AssetPackManager loader;

  public LoaderRunnable(AssetPackManager loader) {
    this.loader = loader;
  }

  @Override
  public final void run() {
    AssetPackManager loader = this.loader;
    ChunkService snapshot = (ChunkService) loader.packProvider.get();
    AssetStorage store = loader.config;
    HashMap<String, Long> versions = new HashMap<>();
    Map<String, PackBase> packsByName = new HashMap<>();
    try {
      for (File directory : store.listInstalled()) {
        PackBase pack = store.packFor(directory.getName());
        // Directories that do not resolve to a pack are skipped.
        if (pack != null) {
          packsByName.put(directory.getName(), pack);
        }
      }
    } catch (IOException e) {
      // A scan failure is only logged. The listing request still goes out with the packs gathered
      // before the error, or with an empty map if there were none.
      AssetStorage.logger.log(6, "Could not process directory while scanning installed packs: %s", new Object[] {e});
    }
    for (String packName : packsByName.keySet()) {
      versions.put(packName, Long.valueOf(store.installedVersion(packName)));
    }
    Task task = snapshot.listFiles(versions);
    // Register the cleanup listener and the failure logger on the task.
    Executor executor = (Executor) loader.executorProvider.get();
    UnusedFileCleaner cleaner = new UnusedFileCleaner(loader.config);
    task.listeners.enqueue(new SuccessDispatcher<>(executor, cleaner));
    // Dispatching right after each enqueue covers a task that had already completed before the
    // listener was added.
    task.dispatchIfComplete();
    Executor failureExecutor = (Executor) loader.executorProvider.get();
    OnFailureListener failureListener = SyncErrorLogger.INSTANCE;
    task.listeners.enqueue(new FailureDispatcher<>(failureExecutor, failureListener));
    task.dispatchIfComplete();
  }
}
