/*
 * Contract for two separate asynchronous string fetches, each given a URL.
 */
package app.ads.internal;

public interface AsyncStringSource
{
    ListenableFuture<String> fetchFirst(final String url);
    ListenableFuture<String> fetchSecond(final String url);
}
