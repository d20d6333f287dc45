/*
 * Single-method callback that receives one boolean result.
 */
package app.ads.internal;

public interface BooleanCallback {
    void onResult(boolean allow);
}
