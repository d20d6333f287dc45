package app.assetpack.impl;

import android.os.RemoteException;

import app.tasks.TaskCompletionSource;

import oblanex.service.CallbackTask;

import java.util.Map;

public final class SyncPacksTask extends CallbackTask {
    public final TaskCompletionSource callback;
    /**
     * Raw map passed unchanged to buildSyncRequest; its entries are not checked here.
     */
    public final Map packs;
    public final ContextRequest service;

    public SyncPacksTask(ContextRequest contextRequest, TaskCompletionSource taskSource, Map map, TaskCompletionSource outerCallback) {
        super(taskSource);
        this.service = contextRequest;
        this.packs = map;
        this.callback = outerCallback;
    }

    @Override // oblanex.service.CallbackTask
    public final void run() {
        try {
            ContextRequest contextRequest = this.service;
            // The reply is handled asynchronously by SyncPacksCallback, which is given callback.
            contextRequest.client.stub.syncPacks(contextRequest.token, ContextRequest.buildSyncRequest(this.packs), new SyncPacksCallback(this.service, this.callback));
        } catch (RemoteException e) {
            ContextRequest.logger.logError(e, "syncPacks");
            this.callback.setException(new RuntimeException(e));
        }
    }
}
