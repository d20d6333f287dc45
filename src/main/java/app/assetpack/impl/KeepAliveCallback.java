/*
 * After each session result, clears the downloader's keepingAlive flag and logs if the flag was
 * not set. It then restarts keep-alive when the result bundle's keep_alive flag is true. The
 * parent's handling runs first.
 */
package app.assetpack.impl;

import android.os.Bundle;

import app.tasks.TaskCompletionSource;

public final class KeepAliveCallback extends ChunkCallback<Void> {
    public final AssetPackDownloader bridge;

    public KeepAliveCallback(AssetPackDownloader moduleAssetPackHelper, TaskCompletionSource taskCompletionSource) {
        super(moduleAssetPackHelper, taskCompletionSource);
        this.bridge = moduleAssetPackHelper;
    }

    @Override
    public final void onSessionResult(Bundle bundle, Bundle bundle2) {
        super.onSessionResult(bundle, bundle2);
        if (!this.bridge.keepingAlive.compareAndSet(true, false)) {
            AssetPackDownloader.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
        }
        if (bundle.getBoolean("keep_alive")) {
            this.bridge.keepAlive();
        }
    }
}
