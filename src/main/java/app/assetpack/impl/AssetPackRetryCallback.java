/*
 * Handles an error from the module-completed notification for one pack session by reconnecting the
 * downloader's connection, logging the error code and retrying while attempts remain.
 */
package app.assetpack.impl;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

public final class AssetPackRetryCallback extends ChunkCallback<Void>
{
  public final String packName;
  public final int retriesLeft;
  public final int sessionId;

  public final AssetPackDownloader downloader;

  public AssetPackRetryCallback(AssetPackDownloader downloader,
                                TaskCompletionSource resultSource,
                                int sessionId,
                                String packName,
                                int retriesLeft)
  {
    super(downloader, resultSource);
    this.downloader = downloader;
    this.sessionId = sessionId;
    this.packName = packName;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void onError(Bundle bundle)
  {
    this.downloader.connection.reconnect();
    int errorCode = bundle.getInt("error_code");
    AssetPackDownloader.logger.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[] { errorCode});
    int i = this.retriesLeft;

    // Retry with one attempt fewer while attempts remain
    if (i > 0) {
      // With retriesLeft 2 the retry runs with 1; at 0 the error is only logged and no retry is
      // made.
      downloader.retry(sessionId, packName, i - 1);
    }
   }
}
