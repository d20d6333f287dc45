/*
 * Asks the remote asset pack service to cancel downloads for a list of module names, putting each
 * name into its own Bundle under the key module_name. Results come back through a ChunkCallback
 * tied to the callback completion source. A RemoteException is logged together with the names
 * instead of being thrown.
 */
package app.assetpack.impl;

import android.os.Bundle;
import android.os.RemoteException;

import app.tasks.TaskCompletionSource;
import oblanex.service.CallbackTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CancelDownloadsTask extends CallbackTask {
    public final TaskCompletionSource callback;
    public final List moduleNames;
    public final AssetPackDownloader service;

    public CancelDownloadsTask(AssetPackDownloader service, TaskCompletionSource task, List moduleNames, TaskCompletionSource callback) {
        super(task);
        this.service = service;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }

    @Override // oblanex.service.CallbackTask
    public final void execute() {
        Collection<String> collection = this.moduleNames;
        // Sized to the list up front; an empty list still sends an empty bundle list to the
        // service.
        ArrayList<Bundle> arrayList = new ArrayList<>(collection.size());
        Iterator<String> it = collection.iterator();
        while (it.hasNext()) {
            Bundle bundle = new Bundle();
            bundle.putString("module_name", it.next());
            arrayList.add(bundle);
        }
        try {
            this.service.extras().cancelDownloads(this.service.packageName, arrayList, AssetPackDownloader.buildOptions(), new ChunkCallback<>(this.service, this.callback, null));
        } catch (RemoteException e) {
            // Nothing in this catch completes the callback, so on a remote failure this method
            // sets no result on its task.
            AssetPackDownloader.logger.logError(e, "cancelDownloads(%s)", this.moduleNames);
        }
    }
}
