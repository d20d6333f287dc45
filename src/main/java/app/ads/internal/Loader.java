/*
 * Holds a single-thread executor and the outcome of a load. rethrowIfFailed raises a stored load
 * error first, and otherwise raises the result's chunk error only while chunkIndex is below
 * chunkCount.
 */
package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public final class Loader {
    public final ExecutorService executor;
    public IOException loadError;
    public LoadTask<? extends ProgressiveMediaLoader> loadResult;

    public Loader(String name) {
        this.executor = Util.newSingleThreadExecutor(name);
    }

    public final boolean hasResult() {
        return this.loadResult != null;
    }

    public final void rethrowIfFailed() throws IOException {
        IOException iOException = this.loadError;
        if (iOException != null) {
            throw iOException;
        }
        LoadTask<? extends ProgressiveMediaLoader> loadResult = this.loadResult;
        if (loadResult != null) {
            int i = loadResult.chunkIndex;
            iOException = loadResult.chunkError;
            // With chunkIndex 2 and chunkCount 3 the error is thrown; once chunkIndex reaches 3 it
            // is ignored.
            if (iOException != null && loadResult.chunkCount > i) {
                throw iOException;
            }
        }
    }
}
