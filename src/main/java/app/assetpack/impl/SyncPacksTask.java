/*
 * Holds one remote pack-sync request until it runs. When run, execute() builds a sync request from
 * packs and sends it with the downloader's package name through its bound service. The reply goes
 * to a SyncPacksCallback built on the same downloader and callback. A RemoteException is logged
 * under "syncPacks" and fails callback with a wrapping RuntimeException.
 */
package app.assetpack.impl;

import android.os.RemoteException;

import app.tasks.TaskCompletionSource;

import oblanex.service.CallbackTask;

import java.util.Map;

public final class SyncPacksTask extends CallbackTask {
    public final TaskCompletionSource callback;
    /**
     * Raw Map passed unchanged to AssetPackDownloader.buildSyncRequest.
     */
    public final Map packs;
    public final AssetPackDownloader service;

    public SyncPacksTask(AssetPackDownloader contextRequest, TaskCompletionSource taskSource, Map map, TaskCompletionSource outerCallback) {
        super(taskSource);
        this.service = contextRequest;
        this.packs = map;
        this.callback = outerCallback;
    }

    @Override // oblanex.service.CallbackTask
    public final void execute() {
        try {
            AssetPackDownloader contextRequest = this.service;
            contextRequest.connection.service.sendBundle(contextRequest.packageName, AssetPackDownloader.buildSyncRequest(this.packs), new SyncPacksCallback(this.service, this.callback));
        } catch (RemoteException e) {
            AssetPackDownloader.logger.logError(e, "syncPacks");
            this.callback.setException(new RuntimeException(e));
        }
    }
}
