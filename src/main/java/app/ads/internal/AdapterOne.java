/*
 * Two-callback interface for start and stop notifications.
 */
package app.ads.internal;

public interface AdapterOne {
    void onStart();

    void onStop();
}
