/*
 * Callback receiving one partial signal string through onResult.
 */
package app.ads.internal;

public interface SignalListener {
    void onResult(String partialSignal);
}
