package app.ads.internal;

import app.ads.util.Preconditions;
import java.io.InputStream;

public final class StreamConverter implements Transformer {
    public static final Transformer INSTANCE = new StreamConverter();

    @Override
    public final ResultFuture convert(Object input) {
        InputStream stream = (InputStream) input;
        return Preconditions.immediateFuture(null);
    }
}
