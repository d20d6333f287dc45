/*
 * Holds an HTTP response's status code, body and headers, keeping the headers both as a
 * name-to-value map and as a list. Each convenience constructor derives the missing form from the
 * other and then delegates to the full constructor. Null input stays null in both forms, and empty
 * input gives empty forms. proxySpec is accepted but not stored.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Represents a response that's been parsed into an object.
 */
public final class HttpResponseData {

  public final int statusCode;
  public final byte[] body;
 public final Map<String, String> headers;
  public final List<HttpHeader> headerList;
  public final boolean followRedirects;

 @Deprecated
 public HttpResponseData(
      int statusCode,
      byte[] body,
      Map<String, String> headers,
      boolean followRedirects,
      long proxySpec) {
    this(statusCode, body, headers, toHeaderList(headers), followRedirects, proxySpec);
  }

  public HttpResponseData(
      int statusCode,
      byte[] body,
      Map<String, String> headers,
      List<HttpHeader> headerList,
      boolean followRedirects,
      long proxySpec) {
    this.statusCode = statusCode;
    this.body = body;
    this.headers = headers;
    // The list is wrapped read-only, but the map is kept exactly as passed in.
    this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
    this.followRedirects = followRedirects;
  }

  public HttpResponseData(
      int statusCode,
      byte[] body,
      boolean followRedirects,
      long proxySpec,
      List<HttpHeader> headerList) {
    this(statusCode, body, toCaseInsensitiveMap(headerList), headerList, followRedirects, proxySpec);
  }

  private static Map<String, String> toCaseInsensitiveMap(List<HttpHeader> headers) {
    if (headers == null) {
      return null;
    }
    if (headers.isEmpty()) {
      return Collections.emptyMap();
    }
    // Case-insensitive keys let a lookup for content-type find Content-Type. When names repeat
    // ignoring case, the later header's value wins.
    Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    for (HttpHeader header : headers) {
      map.put(header.name, header.value);
    }
    return map;
  }

  private static List<HttpHeader> toHeaderList(Map<String, String> headers) {
    if (headers == null) {
      return null;
    }
    if (headers.isEmpty()) {
      return Collections.emptyList();
    }
    // The list order follows the map's iteration order.
    List<HttpHeader> headerList = new ArrayList<>(headers.size());
    for (Map.Entry<String, String> header : headers.entrySet()) {
      headerList.add(new HttpHeader(header.getKey(), header.getValue()));
    }

    return headerList;
  }
}
