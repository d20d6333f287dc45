/*
 * Sends a keep-alive notify to the remote service over the downloader's keep-alive connection,
 * with its package name and shared options. Replies go to a KeepAliveCallback that holds the
 * caller's completion source.
 */
package app.assetpack.impl;

import android.os.RemoteException;
import app.tasks.TaskCompletionSource;
import oblanex.service.CallbackTask;

public final class KeepAliveTask extends CallbackTask {
  public final TaskCompletionSource callback;
  public final app.assetpack.impl.AssetPackDownloader service;

  public KeepAliveTask(app.assetpack.impl.AssetPackDownloader service, TaskCompletionSource task, TaskCompletionSource callback) {
    super(task);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      this.service.keepAliveConnection.service.sendBundleNotify(this.service.packageName, AssetPackDownloader.buildOptions(), new KeepAliveCallback(this.service, this.callback));
    } catch (RemoteException e) {
      // The remote call failed, so no callback will complete the task: clear the keepingAlive flag
      // and fail the task with the wrapped exception.
      AssetPackDownloader.logger.logError(e, "keepAlive");
      this.service.keepingAlive.set(false);
      this.callback.setException(new RuntimeException(e));
    }
  }
}
