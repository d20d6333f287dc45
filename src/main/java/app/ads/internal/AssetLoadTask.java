package app.ads.internal;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Loads an ad request in process (AssetLoader.load, on the cache executor). There is no in-process
 * ad request service: the task fails with an internal error and the loader falls back to its
 * remote fetch.
 */
public final class AssetLoadTask implements Callable<InputStream> {
    public final AssetLoader loader;
    public final Callback2 request;

    public AssetLoadTask(AssetLoader loader, Callback2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final InputStream call() throws AdException2 {
        throw new AdException2(ErrorCode.INTERNAL_ERROR, "No in-process ad request service.");
    }
}
