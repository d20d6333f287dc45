/*
 * Passes each response's URL, status, error, body and headers unchanged to the upload controller's
 * onConfigFetched.
 */
package app.measurement;

import java.util.List;
import java.util.Map;

public final class ResultForwarder implements ResultCallback {
    public final UploadController delegate;

    public ResultForwarder(UploadController delegate) {
        this.delegate = delegate;
    }

    public final void onResponse(String url, int httpStatus, Throwable throwable, byte[] body, Map<String, List<String>> headers) {
        delegate.onConfigFetched(url, httpStatus, throwable, body, headers);
    }
}
