package app.ads.internal;

/**
 * Holds either a value with its metadata or an error. The constructor used decides which fields
 * are null. consumed starts false.
 */
public final class Result<R> {
    public boolean consumed;
    public final R value;
    public final ResultMetadata error;
    public final RequestError errorInfo;

    public Result(RequestError errorInfo) {
        this.consumed = false;
        this.value = null;
        this.error = null;
        this.errorInfo = errorInfo;
    }

    public Result(R value, ResultMetadata error) {
        this.consumed = false;
        this.value = value;
        this.error = error;
        this.errorInfo = null;
    }
}
