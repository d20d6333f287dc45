/*
 * Posts a windowFocusChanged event to the underlay, with hasWindowFocus set to the string "true"
 * or "false" from the captured focus value.
 */
package app.ads.internal;

public final class WindowFocusRunnable implements Runnable {
    public final AdVideoUnderlay session;
    public final boolean hasFocus;

    public WindowFocusRunnable(AdVideoUnderlay session, boolean hasFocus) {
        this.session = session;
        this.hasFocus = hasFocus;
    }

    @Override
    public final void run() {
        this.session.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.hasFocus));
    }
}
