/*
 * Receives a future's outcome: a possibly null success value or a failure.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface ResultCallback<V> {
    void onSuccess(@NullableDecl V result);

    void onFailure(Throwable throwable);
}
