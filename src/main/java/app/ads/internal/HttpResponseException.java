/*
 * Stream exception for an HTTP response; its message joins the text "Response code: " with the
 * code, and the header map is accepted but not kept.
 */
package app.ads.internal;

import com.google.android.exoplayer2.upstream.DataSpec;

import app.text.StringHelper;
import java.util.List;
import java.util.Map;

public final class HttpResponseException extends StreamException {
  public HttpResponseException(int responseCode, Map<String, List<String>> map, DataSpec dataSpec) {
    super(StringHelper.concatIntStringInt(26, "Response code: ", responseCode), dataSpec);
  }
}
