/*
 * Listener whose code and completion callbacks both do nothing.
 */
package app.ads.internal;

public final class NoOpListener implements Listener5 {
    @Override public void onCode(int i) {}
    @Override public void onDone() {}
}
