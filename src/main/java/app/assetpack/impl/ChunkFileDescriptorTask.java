/*
 * Holds one remote request for a chunk's file descriptor until it runs. When run, execute() builds
 * a request from the session id, file path, file id and chunk index, and sends it through the
 * downloader's bound service with the package name and default options. The reply goes to a
 * ChunkFileDescriptorCallback built on the same downloader and callback. If the call throws a
 * RemoteException, the four arguments are logged and callback is failed.
 */
package app.assetpack.impl;

import android.os.RemoteException;

import app.tasks.TaskCompletionSource;

import oblanex.service.CallbackTask;

public final class ChunkFileDescriptorTask extends CallbackTask {
    public final TaskCompletionSource callback;
    public final int chunkIndex;
    public final AssetPackDownloader chunkService;
    public final String fileId;
    public final String filePath;
    public final int sessionId;

    public ChunkFileDescriptorTask(AssetPackDownloader contextRequest, TaskCompletionSource taskSource, int sessionId, String filePath, String fileId, int chunkIndex, TaskCompletionSource outerCallback) {
        // taskSource goes only to CallbackTask; callback is the source this class itself fails
        // when the remote call throws.
        super(taskSource);
        this.chunkService = contextRequest;
        this.sessionId = sessionId;
        this.filePath = filePath;
        this.fileId = fileId;
        this.chunkIndex = chunkIndex;
        this.callback = outerCallback;
    }

    @Override // oblanex.service.CallbackTask
    public final void execute() {
        try {
            AssetPackDownloader contextRequest = this.chunkService;
            contextRequest.connection.service.sendBundlePairAck(contextRequest.packageName, AssetPackDownloader.buildRequest(this.sessionId, this.filePath, this.fileId, this.chunkIndex), AssetPackDownloader.buildOptions(), new ChunkFileDescriptorCallback(this.chunkService, this.callback));
        } catch (RemoteException e) {
            AssetPackDownloader.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.filePath, this.fileId, Integer.valueOf(this.chunkIndex), Integer.valueOf(this.sessionId)});
            // Wrapping the checked RemoteException in a RuntimeException fails the task, so
            // anything waiting on callback gets an exception rather than no result.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
