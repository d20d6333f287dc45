/*
 * Outcome of a request: these constructors produce either a value with its cache entry or a
 * ClientException, never both. consumed starts false and is the only mutable field.
 */
package app.ads.internal;

public final class Result<R> {
    public boolean consumed;
    public final R value;
    public final CacheEntry cacheEntry;
    public final ClientException exception;

    public Result(ClientException exception) {
        this.consumed = false;
        this.value = null;
        this.cacheEntry = null;
        this.exception = exception;
    }

    public Result(R value, CacheEntry cacheEntry) {
        this.consumed = false;
        this.value = value;
        this.cacheEntry = cacheEntry;
        this.exception = null;
    }
}
