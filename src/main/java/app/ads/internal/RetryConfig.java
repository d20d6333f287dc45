/*
 * Retry settings that default to version 1, a 2500 ms timeout, density 1.0 and zero retries.
 */
package app.ads.internal;

public final class RetryConfig {
  public final int version;
  public int retryCount;
  public int timeoutMillis;
  public final float density;

  public RetryConfig() {
    this.version = 1;
    this.timeoutMillis = 2500;
    this.density = 1.0f;
  }
}
