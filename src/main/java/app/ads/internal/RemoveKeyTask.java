/*
 * Runnable that, when run, hands its stored key to the log method of the owning UrlReporter's
 * callback.
 */
package app.ads.internal;

public final class RemoveKeyTask implements Runnable {
  public final UrlReporter owner;
  public final String key;

  public RemoveKeyTask(UrlReporter urlReporter, String string) {
    this.owner = urlReporter;
    this.key = string;
  }

  @Override
  public final void run() {
    UrlReporter urlReporter = this.owner;
    String key = this.key;
    urlReporter.callback.log(key);
  }
}
