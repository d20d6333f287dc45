/*
 * Runs each pack request against the store's asset module service. Each public method makes a
 * TaskCompletionSource, wraps the service call in a task and hands it to a ServiceBinder through
 * dispatchPending. The service answers on a ChunkCallback, whose hooks log the answer and complete
 * or fail that source. Keep-alive requests go through a second connection and are gated by the
 * keepingAlive flag, which disconnect clears. Calls that the interface lacks go through extras(),
 * which reads connection.service, so it is only called from inside the dispatched tasks.
 */
package app.assetpack.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import oblanex.service.AssetModuleServiceInterface;
import oblanex.service.AssetModuleServiceProxy;
import oblanex.service.CallbackTask;
import oblanex.service.ConnectionListener;
import oblanex.service.ServiceBinder;
import oblanex.service.ServiceDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pack service of the store: every call is bound to the store's asset module service and
 * answered through a ChunkCallback.
 */
public final class AssetPackDownloader implements ChunkService {
  /**
   * ChunkCallback logs its answers through this same logger.
   */
  public static final ConnectionListener logger = new ConnectionListener("AssetPackServiceImpl");
  /**
   * setPackage limits the bind to the store's own package, so no other app's service can answer
   * this intent.
   */
  public static final Intent SERVICE_INTENT =
      new Intent("com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE")
          .setPackage("com.android.vending");
  /**
   * Turns the binder of a bound service into the proxy that both connections hand to their tasks.
   */
  public static final ServiceDescriptor<AssetModuleServiceInterface> DESCRIPTOR =
      new ServiceDescriptor<AssetModuleServiceInterface>() {
        @Override
        public AssetModuleServiceInterface asInterface(IBinder binder) {
          return new AssetModuleServiceProxy(binder);
        }
      };

  public final String packageName;
  public final KeyRegistry keyRegistry;
  public final ServiceBinder<AssetModuleServiceInterface> connection;
  /**
   * A second binding under its own name, used only for keep-alive requests.
   */
  public final ServiceBinder<AssetModuleServiceInterface> keepAliveConnection;
  /**
   * Set by the first keepAlive call and cleared only by disconnect. Because keepAlive uses
   * compareAndSet, concurrent callers send at most one keep-alive request until then.
   */
  public final AtomicBoolean keepingAlive = new AtomicBoolean();

  public AssetPackDownloader(Context context, KeyRegistry keyRegistry) {
    this.packageName = context.getPackageName();
    this.keyRegistry = keyRegistry;
    this.connection = new ServiceBinder<>(context, logger, "AssetPackService", SERVICE_INTENT, DESCRIPTOR);
    this.keepAliveConnection =
        new ServiceBinder<>(context, logger, "AssetPackService-keepAlive", SERVICE_INTENT, DESCRIPTOR);
  }

  /** The options sent with every call: the version of this client. */
  public static Bundle buildOptions() {
    Bundle options = new Bundle();
    // The client version the service is told on the calls that send these options.
    options.putInt("playcore_version_code", 20003);
    return options;
  }

  /** Names one chunk of one slice of a session's pack. */
  public static Bundle buildRequest(int sessionId, String moduleName, String sliceId, int chunkNumber) {
    Bundle request = new Bundle();
    // These keys are the ones ChunkCallback.onChunkTransferred reads back when it logs a
    // transferred chunk.
    request.putInt("session_id", sessionId);
    request.putString("module_name", moduleName);
    request.putString("slice_id", sliceId);
    request.putInt("chunk_number", chunkNumber);
    return request;
  }

  /** The installed packs and their versions, with the options. */
  public static Bundle buildSyncRequest(Map<String, Long> packs) {
    // Starts from the options so the sync request also carries the version code.
    Bundle request = buildOptions();
    ArrayList<Bundle> installed = new ArrayList<>();
    for (Map.Entry<String, Long> pack : packs.entrySet()) {
      Bundle module = new Bundle();
      module.putString("installed_asset_module_name", pack.getKey());
      // The version is unboxed here, so a null version in the map throws a NullPointerException.
      module.putLong("installed_asset_module_version", pack.getValue());
      installed.add(module);
    }
    // For example, {"a": 3} becomes a one-element list holding a bundle with name "a" and version
    // 3.
    request.putParcelableArrayList("installed_asset_module", installed);
    return request;
  }

  /** Tells the service, again, that a pack of a session is complete. */
  public final void retry(int sessionId, String packName, int retriesLeft) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // One source fills two arguments of the notifier. No task is returned, so the outcome can only
    // be seen through that source.
    connection.dispatchPending(new ModuleCompletionNotifier(this, source, sessionId, packName, source, retriesLeft));
  }

  /** Asks the service to keep the app's sessions alive, unless a request is already out. */
  public final void keepAlive() {
    // The first call moves the flag from false to true and sends the request; every later call
    // finds true and returns, until disconnect resets the flag.
    if (keepingAlive.compareAndSet(false, true)) {
      TaskCompletionSource<Void> source = new TaskCompletionSource<>();
      keepAliveConnection.dispatchPending(new KeepAliveTask(this, source, source));
    }
  }

  /** Tells the service that a session failed. */
  @Override
  public final void cancel(int sessionId) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    // The caller gets no task, so the outcome of this report stays inside the source.
    connection.dispatchPending(new SessionFailedTask(this, source, sessionId, source));
  }

  /** Stops asking the service to keep sessions alive. */
  @Override
  public final void disconnect() {
    // The flag is all this changes; the next keepAlive call will send a request again.
    keepingAlive.set(false);
  }

  @Override
  public final Task<ParcelFileDescriptor> getChunkFileDescriptor(int sessionId, String packName, String sliceId, int chunkNumber) {
    TaskCompletionSource<ParcelFileDescriptor> source = new TaskCompletionSource<>();
    connection.dispatchPending(new ChunkFileDescriptorTask(this, source, sessionId, packName, sliceId, chunkNumber, source));
    // The caller waits on this task, which is completed through the source handed to the chunk
    // task.
    return source.task;
  }

  @Override
  public final Task<List<String>> listFiles(Map<String, Long> installedPacks) {
    TaskCompletionSource<List<String>> source = new TaskCompletionSource<>();
    connection.dispatchPending(new SyncPacksTask(this, source, installedPacks, source));
    return source.task;
  }

  /** Asks the service to cancel the downloads of the named packs. */
  @Override
  public final void publishFiles(List<String> packNames) {
    TaskCompletionSource<List<String>> source = new TaskCompletionSource<>();
    // Nothing is returned, so the list the service answers with is never seen by the caller.
    connection.dispatchPending(new CancelDownloadsTask(this, source, packNames, source));
  }

  @Override
  public final void registerChunk(int sessionId, String packName, String sliceId, int chunkNumber) {
    TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    connection.dispatchPending(new ChunkTransferTask(this, source, sessionId, packName, sliceId, chunkNumber, source));
  }

  /** Tells the service that a session's pack is complete; retried on error. */
  @Override
  public final void reportError(int sessionId, String packName) {
    // Starts the completion report with 3 retries.
    retry(sessionId, packName, 3);
  }

  /** The calls the asset module interface does not carry, on the same binder. */
  public final AssetModuleServiceExtras extras() {
    // Builds a new proxy on each call from the bound service's binder, so connection.service must
    // already be set.
    return new AssetModuleServiceExtras(connection.service.asBinder());
  }

  public static ArrayList<Bundle> packBundles(List<String> packNames) {
    // The list is sized up front; each name becomes a bundle under "module_name", the key that
    // buildRequest also uses.
    ArrayList<Bundle> packs = new ArrayList<>(packNames.size());
    for (String name : packNames) {
      Bundle pack = new Bundle();
      pack.putString("module_name", name);
      packs.add(pack);
    }
    return packs;
  }

  /** Asks the service for the states of the packs, without downloading them. */
  @Override
  public final Task<UpdateInfo> getPackStates(final List<String> packNames) {
    final TaskCompletionSource<UpdateInfo> source = new TaskCompletionSource<>();
    connection.dispatchPending(new CallbackTask(source) {
      @Override
      public void execute() {
        try {
          // The callback overrides only onPackStates; an onError answer falls through to the base
          // hook, which fails the task.
          connection.service.sendBundleList(packageName, packBundles(packNames), buildOptions(), new ChunkCallback<UpdateInfo>(AssetPackDownloader.this, source) {
            @Override
            public void onPackStates(Bundle extras, Bundle details) {
              // The base hook only logs, so it runs first and then the result is set.
              super.onPackStates(extras, details);
              // The task's result is the states bundle read with the key registry.
              source.setResult(UpdateInfo.fromBundle(extras, keyRegistry));
            }
          });
        } catch (RemoteException e) {
          // A failed binder call is logged and turned into a failed task, so the caller is not
          // left waiting.
          logger.logError(e, "getPackStates(%s)", packNames);
          source.setException(new RuntimeException(e));
        }
      }
    });
    return source.task;
  }

  /** Asks the service to download the packs; the task gives their states when it is started. */
  @Override
  public final Task<UpdateInfo> startDownload(final List<String> packNames) {
    final TaskCompletionSource<UpdateInfo> source = new TaskCompletionSource<>();
    connection.dispatchPending(new CallbackTask(source) {
      @Override
      public void execute() {
        try {
          // The asset module interface has no start download call, so this one goes through
          // extras().
          extras().startDownload(packageName, packBundles(packNames), buildOptions(), new ChunkCallback<UpdateInfo>(AssetPackDownloader.this, source) {
            @Override
            public void onStartDownload(int sessionId, Bundle states) {
              super.onStartDownload(sessionId, states);
              // The states come in the second argument of the answer, after the session id.
              source.setResult(UpdateInfo.fromBundle(states, keyRegistry));
            }
          });
        } catch (RemoteException e) {
          logger.logError(e, "startDownload(%s)", packNames);
          source.setException(new RuntimeException(e));
        }
      }
    });
    return source.task;
  }

  @Override
  public final Task<Void> removePack(final String packName) {
    final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    connection.dispatchPending(new CallbackTask(source) {
      @Override
      public void execute() {
        try {
          // The single pack bundle comes from packBundles, so it carries the same "module_name"
          // key as the list calls do.
          extras().removePack(packageName, packBundles(java.util.Collections.singletonList(packName)).get(0), buildOptions(), new ChunkCallback<Void>(AssetPackDownloader.this, source) {
            @Override
            public void onRemovePack() {
              super.onRemovePack();
              // The task is of type Void, so it completes with null.
              source.setResult(null);
            }
          });
        } catch (RemoteException e) {
          logger.logError(e, "removePack(%s)", packName);
          source.setException(new RuntimeException(e));
        }
      }
    });
    return source.task;
  }
}
