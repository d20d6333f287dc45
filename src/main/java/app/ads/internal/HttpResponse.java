/*
 * Holds one HTTP response: status code, the header list as given, content length and body stream.
 * The two-argument constructor sets length -1 and body null.
 */
package app.ads.internal;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
  public final InputStream body;
  public final List<HttpHeader> headers;
  public final int statusCode;
  public final int contentLength;

  public HttpResponse(int code, List<HttpHeader> headerList) {
    this(code, headerList, -1, null);
  }

  public HttpResponse(int code, List<HttpHeader> headerList, int contentLength, InputStream body) {
    statusCode = code;
    headers = headerList;
    this.contentLength = contentLength;
    this.body = body;
  }
}
