/*
 * Turns an InputStream into a readable file descriptor. It opens a pipe, hands the stream and the
 * write end to a background PipeWriter, and returns the read end in an already-completed future.
 */
package app.ads.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import app.ads.util.Preconditions;

public final class PipeStreamFunction implements AsyncFunction {
    public PipeStreamFunction(ViewFactory viewFactory) {
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        InputStream inputStream = (InputStream) obj;
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // the stream is copied into the write end in the background
        GassExecutors.cachedExecutor.execute(new PipeWriter(inputStream, parcelFileDescriptor2));

        // The future completes at once, before copying finishes, so a reader receives data as it
        // arrives through the pipe.
        return Preconditions.immediateFuture(parcelFileDescriptor);
    }
}
