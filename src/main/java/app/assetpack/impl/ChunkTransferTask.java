package app.assetpack.impl;

import android.os.RemoteException;
import app.tasks.TaskCompletionSource;
import oblanex.service.CallbackTask;

public final class ChunkTransferTask extends CallbackTask {
  public final TaskCompletionSource callback;
  public final int chunkCount;
  public final String fileName;
  public final AssetPackDownloader service;
  public final String sourcePath;
  public final int transferId;

  public ChunkTransferTask(AssetPackDownloader service, TaskCompletionSource task, int transferId, String fileName, String sourcePath, int chunkCount, TaskCompletionSource callback) {
    super(task);
    this.service = service;
    this.transferId = transferId;
    this.fileName = fileName;
    this.sourcePath = sourcePath;
    this.chunkCount = chunkCount;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    try {
      // The request carries the transfer id, file name, source path and chunk count. The cast on
      // null picks the ChunkCallback constructor for answers that are only logged.
      this.service.connection.service.sendBundlePairCallback(this.service.packageName, AssetPackDownloader.buildRequest(this.transferId, fileName, sourcePath, chunkCount), AssetPackDownloader.buildOptions(), new ChunkCallback<>(this.service, callback, (char[]) null));
    } catch (RemoteException e) {
      // The failure is only logged, so execute() returns normally.
      AssetPackDownloader.logger.logError(e, "notifyChunkTransferred");
    }
  }
}
