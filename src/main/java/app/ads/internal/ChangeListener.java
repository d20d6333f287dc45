/*
 * Callback that receives a single boolean each time a watched status changes.
 */
package app.ads.internal;

public interface ChangeListener {
    void onChanged(boolean status);
}
