/*
 * Asynchronous step that parses an input stream as an ad response and pairs the result with a
 * config holder built from the loader's config data. The pair is returned wrapped in a future.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class StreamParser implements AsyncFunction {
  public final AdRequestLoaderImpl source;

  public StreamParser(AdRequestLoaderImpl source) {
    this.source = source;
  }

  @Override
  public ListenableFuture apply(Object input) throws IOException, JSONException {
    InputStream inputStream = (InputStream) input;
    ConfigHolder3 config = new ConfigHolder3(source.configData);
    // I/O or JSON errors during parsing are thrown from apply, so they fail the chain this step
    // belongs to.
    ParsedAdResponse parsedData = ParsedAdResponse.parse(new InputStreamReader(inputStream));
    return Preconditions.create(new ComponentPair(config, parsedData));
  }
}
