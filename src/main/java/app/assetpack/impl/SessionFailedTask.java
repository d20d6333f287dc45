/*
 * Tells the asset module service that a session failed. execute sends the session_id in a bundle,
 * together with the downloader's package name and options. The service's reply goes to a
 * ChunkCallback that completes callback.
 */
package app.assetpack.impl;

import android.os.Bundle;
import android.os.RemoteException;

import oblanex.service.AssetModuleServiceInterface;
import oblanex.service.CallbackTask;
import app.tasks.TaskCompletionSource;

public final class SessionFailedTask extends CallbackTask {
    public final AssetPackDownloader bridge;
    public final int sessionId;
    public final TaskCompletionSource callback;

    public SessionFailedTask(AssetPackDownloader moduleAssetPackHelper, TaskCompletionSource taskCompletionSource, int sessionId, TaskCompletionSource callback) {
        // The source given to the parent is kept apart from callback. Only callback is handed to
        // ChunkCallback and failed when a RemoteException occurs.
        super(taskCompletionSource);
        this.bridge = moduleAssetPackHelper;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A RemoteException is logged and fails callback. run() does not rethrow it.
        try {
            AssetModuleServiceInterface assetModuleServiceInterface = this.bridge.connection.service;
            String packName = this.bridge.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            assetModuleServiceInterface.sendBundlePairNotify(packName, bundle, AssetPackDownloader.buildOptions(), new ChunkCallback<>(this.bridge, this.callback, (int[]) null));
        } catch (RemoteException e) {
            AssetPackDownloader.logger.logError(e, "notifySessionFailed");
            this.callback.setException(new RuntimeException(e));
        }
    }
}
