package app.ads.internal;

import android.os.Bundle;

/** Writes the request id under the "request_id" key. */
public final class RequestIdBundleWriter implements BundleWriter {

  public String requestId;

  public RequestIdBundleWriter(String requestId) {
    this.requestId = requestId;
  }

  /**
   * Written even when requestId is null. The Bundle then holds a null value.
   */
  @Override
  public final void apply(Object object) {
    ((Bundle) object).putString("request_id", requestId);
  }
}
