/*
 * Shared stateless function whose apply casts its input to InputStream and returns an already
 * completed future holding null.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.io.InputStream;

public final class StreamConverter implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new StreamConverter();

    @Override
    public final ListenableFuture apply(Object input) {
        InputStream stream = (InputStream) input;
        return Preconditions.immediateFuture(null);
    }
}
