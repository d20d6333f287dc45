/*
 * Holds a request's timestamp, ad unit id, request id and attempt number in final fields. It
 * defines no equals or hashCode, so instances compare by identity.
 */
package app.ads.internal;

public final class RequestKey {
  public final long timestampMillis;
  public final String adUnitId;
  public final String requestId;
  public final int attempt;

  public RequestKey(long timestampMillis, String adUnitId, String requestId, int attempt) {
    this.timestampMillis = timestampMillis;
    this.adUnitId = adUnitId;
    this.requestId = requestId;
    this.attempt = attempt;
  }
}
