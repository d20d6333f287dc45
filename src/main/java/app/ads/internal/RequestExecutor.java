/*
 * Performs a request with extra headers and returns its HTTP response, or throws.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Map;

public abstract class RequestExecutor
{
  public abstract HttpResponse load(Request<?> request, Map<String, String> additionalHeaders)
    throws IOException, DelegatingSession;
}
