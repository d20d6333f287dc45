/*
 * One-method callback for signalling that some work has finished.
 */
package app.ads.internal;

public interface Completable {
    void complete();
}
