package app.ads.internal;

import app.text.StringHelper;
import java.util.List;
import java.util.Map;

public final class HttpResponseException extends StreamException {
  public HttpResponseException(int responseCode, Map<String, List<String>> map, ResponseCallback callback) {
    // Only the response code enters the message; the header map is not used.
    super(StringHelper.concatIntStringInt(26, "Response code: ", responseCode), callback);
  }
}
