/*
 * Task that tells the asset module service that a module of a session is complete: execute sends a
 * bundle with session_id and module_name for the owner's package and hands the reply to an
 * AssetPackRetryCallback built from callback, session id, module name and status.
 */
package app.assetpack.impl;

import android.os.Bundle;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;
import oblanex.service.AssetModuleServiceInterface;
import oblanex.service.CallbackTask;

public final class ModuleCompletionNotifier extends CallbackTask {

  public final AssetPackDownloader owner;

  public final int sessionId;

  public final String moduleName;

  public final TaskCompletionSource callback;

  /**
   * Used only to build the retry callback.
   */
  public final int status;

  public ModuleCompletionNotifier(AssetPackDownloader owner, TaskCompletionSource task, int sessionId, String moduleName, TaskCompletionSource callback, int status) {
    super(task);
    this.owner = owner;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
    this.callback = callback;
    this.status = status;
  }

  @Override
  public final void execute() {
    try {
      AssetModuleServiceInterface service = owner.connection.service;
      String packName = owner.packageName;
      int session = sessionId;
      String module = moduleName;
      Bundle extras = new Bundle();
      extras.putInt("session_id", session);
      extras.putString("module_name", module);
      service.sendBundlePair(packName, extras, AssetPackDownloader.buildOptions(), new AssetPackRetryCallback(owner, callback, sessionId, moduleName, status));
    } catch (RemoteException e) {
      AssetPackDownloader.logger.logError(e, "notifyModuleCompleted");
      callback.setException(new RuntimeException(e));
    }
  }
}
