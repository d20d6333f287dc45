/*
 * Runnable that reports a window visibility change to the underlay as an event whose isVisible
 * value is the string true or false.
 */
package app.ads.internal;

public final class WindowVisibilityNotifier implements Runnable {
  public final AdVideoUnderlay target;

  public final boolean visible;

  public WindowVisibilityNotifier(AdVideoUnderlay target, boolean visible) {
    this.target = target;
    this.visible = visible;
  }

  @Override
  public final void run() {
    target.dispatchEvent("windowVisibilityChanged", "isVisible", String.valueOf(visible));
  }
}
