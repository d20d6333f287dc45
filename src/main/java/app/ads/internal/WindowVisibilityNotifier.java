package app.ads.internal;

public final class WindowVisibilityNotifier implements Runnable {
  public final LogSession target;

  public final boolean visible;

  public WindowVisibilityNotifier(LogSession target, boolean visible) {
    this.target = target;
    this.visible = visible;
  }

  @Override
  public final void run() {
    // Sends the flag as the string "true" or "false" under the key "isVisible".
    LogSession.fireEvent(target, "windowVisibilityChanged", new String[] {"isVisible", String.valueOf(visible)});
  }
}
