package app.ads.internal;

import java.io.IOException;

/**
 * A load running on a Loader: its loadable, the errors tolerated before the last one is thrown
 * (chunkIndex), the last error and the count of errors so far.
 */
public final class LoadTask<T> {
    public final T loadable;
    public final int chunkIndex;
    public IOException chunkError;
    public int chunkCount;

    public LoadTask(T loadable, int chunkIndex) {
        this.loadable = loadable;
        this.chunkIndex = chunkIndex;
    }
}
