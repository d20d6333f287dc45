/*
 * Async step that parses an input stream into a ParsedAdResponse and pairs the result with a
 * ConfigHolder3 built from the handler's config. The parse runs inside apply, so IOException and
 * JSONException are thrown from apply rather than returned as a failed future. On success, the
 * returned future is already complete.
 */
package app.ads.internal;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.ads.util.Preconditions;

public final class StreamReaderFactory implements AsyncFunction {
    public final HttpErrorHandler source;

    public StreamReaderFactory(HttpErrorHandler urlHandler) {
        this.source = urlHandler;
    }

    @Override
    public final ListenableFuture apply(Object inputStream) throws IOException, JSONException {
        HttpErrorHandler urlHandler = this.source;
        InputStream inputStream2 = (InputStream) inputStream;
        return Preconditions.immediateFuture(new ComponentPair(new ConfigHolder3(urlHandler.config), ParsedAdResponse.parse(new InputStreamReader(inputStream2))));
    }
}
