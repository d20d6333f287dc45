/*
 * The binder that the asset module service answers one call through. onTransact checks the code
 * and the interface name, reads the answer's arguments from the parcel and calls the hook that
 * matches the code. Every hook logs its answer. Only onError also changes the call's state: it
 * fails the completion source with the error code. Subclasses override the hook that carries their
 * call's answer in order to set the result.
 */
package app.assetpack.impl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;

import oblanex.service.CallbackBinder;

import java.util.List;

/**
 * The binder the asset module service answers one call through. Each answer is logged and, by
 * default, completes the call's completion source; subclasses take the answers their call gets.
 */
public class ChunkCallback<T> extends Binder implements CallbackBinder {
  /**
   * Each incoming answer is checked against this name, and the constructor registers this object
   * under it.
   */
  public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";
  /**
   * Codes 2 to 12 are dispatched by onTransact; any code above 12 goes to Binder's own handling.
   */
  public static final int ON_START_DOWNLOAD = 2;
  public static final int ON_CANCEL_DOWNLOADS = 3;
  public static final int ON_REMOVE_PACK = 4;
  public static final int ON_SESSION_STATES = 5;
  public static final int ON_CHUNK_TRANSFERRED = 6;
  public static final int ON_ERROR = 7;
  public static final int ON_MODULE_COMPLETED = 8;
  public static final int ON_SESSION_FAILED = 9;
  public static final int ON_KEEP_ALIVE = 10;
  public static final int ON_CHUNK_FILE_DESCRIPTOR = 11;
  public static final int ON_PACK_STATES = 12;

  public final AssetPackDownloader request;
  public final TaskCompletionSource<T> resultHolder;

  public ChunkCallback(AssetPackDownloader request, TaskCompletionSource<T> resultHolder) {
    this.request = request;
    this.resultHolder = resultHolder;
    // Registers this object as the local interface for DESCRIPTOR, so a lookup in the same process
    // finds the callback itself.
    attachInterface(this, DESCRIPTOR);
  }

  /** For answers that only need logging; the third argument only picks this form. */
  public ChunkCallback(AssetPackDownloader request, TaskCompletionSource<T> resultHolder, Object unused) {
    this(request, resultHolder);
  }

  @Override
  public final IBinder asBinder() {
    // The callback is its own binder; this is what the service proxies write with
    // writeStrongBinder.
    return this;
  }

  public void onStartDownload(int sessionId, Bundle states) {
    AssetPackDownloader.logger.log(4, "onStartDownload(%d)", sessionId);
  }

  public void onCancelDownloads(List<Bundle> states) {
    AssetPackDownloader.logger.log(4, "onCancelDownloads()", new Object[0]);
  }

  public void onRemovePack() {
    AssetPackDownloader.logger.log(4, "onRemoveModule()", new Object[0]);
  }

  public void onSessionStates(List<Bundle> states) {
    AssetPackDownloader.logger.log(4, "onGetSessionStates", new Object[0]);
  }

  public void onChunkTransferred(Bundle extras, Bundle details) {
    // Reads the keys that buildRequest writes; any missing key logs as null or 0.
    AssetPackDownloader.logger.log(4, "onNotifyChunkTransferred(%s, %s, %d, session=%d)",
        extras.getString("module_name"), extras.getString("slice_id"),
        extras.getInt("chunk_number"), extras.getInt("session_id"));
  }

  public void onError(Bundle bundle) {
    // getInt gives 0 when the bundle has no "error_code".
    int errorCode = bundle.getInt("error_code");
    AssetPackDownloader.logger.log(6, "onError(%d)", errorCode);
    // Every subclass that does not override this hook inherits it, so an error answer fails the
    // call's task with the code.
    resultHolder.setException(new AssetPackErrorException(errorCode));
  }

  public void onModuleCompleted(Bundle extras, Bundle details) {
    AssetPackDownloader.logger.log(4, "onNotifyModuleCompleted(%s, sessionId=%d)",
        extras.getString("module_name"), extras.getInt("session_id"));
  }

  public void onSessionFailed(Bundle extras) {
    AssetPackDownloader.logger.log(4, "onNotifySessionFailed(%d)", extras.getInt("session_id"));
  }

  public void onSessionResult(Bundle extras, Bundle details) {
    AssetPackDownloader.logger.log(4, "onKeepAlive(%b)", extras.getBoolean("keep_alive"));
  }

  public void onChunkFileDescriptor(Bundle extras, Bundle chunkIntents) throws RemoteException {
    AssetPackDownloader.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
  }

  public void onPackStates(Bundle extras, Bundle details) {
    AssetPackDownloader.logger.log(4, "onRequestDownloadInfo()", new Object[0]);
  }

  /** Reads one answer of the service and passes it to its method. */
  @Override
  protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // The binder's own interface query uses a code far above 12, so it takes this path.
    if (code > ON_PACK_STATES) {
      return super.onTransact(code, data, reply, flags);
    }
    // enforceInterface throws a SecurityException when the parcel names a different interface.
    data.enforceInterface(DESCRIPTOR);
    switch (code) {
      case ON_START_DOWNLOAD:
        // The session id is read before the bundle, in the order the service writes them.
        onStartDownload(data.readInt(), readBundle(data));
        break;
      case ON_CANCEL_DOWNLOADS:
        onCancelDownloads(data.createTypedArrayList(Bundle.CREATOR));
        break;
      case ON_REMOVE_PACK:
        onRemovePack();
        break;
      case ON_SESSION_STATES:
        onSessionStates(data.createTypedArrayList(Bundle.CREATOR));
        break;
      case ON_CHUNK_TRANSFERRED:
        // Java evaluates arguments from left to right, so the first bundle read always becomes
        // extras and the second becomes details.
        onChunkTransferred(readBundle(data), readBundle(data));
        break;
      case ON_ERROR:
        onError(readBundle(data));
        break;
      case ON_MODULE_COMPLETED:
        onModuleCompleted(readBundle(data), readBundle(data));
        break;
      case ON_SESSION_FAILED:
        onSessionFailed(readBundle(data));
        break;
      case ON_KEEP_ALIVE:
        onSessionResult(readBundle(data), readBundle(data));
        break;
      case ON_CHUNK_FILE_DESCRIPTOR:
        onChunkFileDescriptor(readBundle(data), readBundle(data));
        break;
      default:
        // Code 12, the pack states answer, is handled here.
        onPackStates(readBundle(data), readBundle(data));
        break;
    }
    // Returning true marks the transaction as handled.
    return true;
  }

  private static Bundle readBundle(Parcel data) {
    // A nonzero flag means a bundle follows; a zero flag gives an empty bundle, so the hooks never
    // receive null.
    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    // Sets the class loader so that parcelables inside the bundle are read with this app's
    // classes.
    bundle.setClassLoader(ChunkCallback.class.getClassLoader());
    return bundle;
  }
}
