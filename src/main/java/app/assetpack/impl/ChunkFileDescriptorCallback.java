/*
 * Completes a chunk request when the service answers with a file descriptor: it calls reconnect on
 * the request's connection, logs, and sets the descriptor from extras as the task result.
 */
package app.assetpack.impl;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;

public final class ChunkFileDescriptorCallback extends ChunkCallback<ParcelFileDescriptor> {

  public ChunkFileDescriptorCallback(AssetPackDownloader request, TaskCompletionSource resultHolder) {
    super(request, resultHolder);
  }

  @Override
  public final void onChunkFileDescriptor(Bundle extras, Bundle chunkIntents) throws RemoteException {
    this.request.connection.reconnect();
    AssetPackDownloader.logger.log(4, "onGetChunkFileDescriptor", new Object[0]);
    // A missing key yields null, which then becomes the result.
    ParcelFileDescriptor descriptor = (ParcelFileDescriptor)extras.getParcelable("chunk_file_descriptor");
    this.resultHolder.setResult(descriptor);
  }
}
