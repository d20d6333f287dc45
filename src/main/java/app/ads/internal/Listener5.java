/*
 * Callback receiving an integer code and a completion notice.
 */
package app.ads.internal;

public interface Listener5 {
    void onCode(int i);

    void onDone();
}
